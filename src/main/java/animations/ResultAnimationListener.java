/*
 * Animator listener that holds the ResultActivity it was made for. It overrides no callbacks, so
 * every animator event gets AnimatorListenerAdapter's empty default.
 */
package animations;

import android.animation.AnimatorListenerAdapter;

import com.rallemex.superbooster.activities.result.ResultActivity;

/**
 * Listens to the result screen's success animation; nothing follows its end.
 */
public class ResultAnimationListener extends AnimatorListenerAdapter {
    public final ResultActivity activity;

    public ResultAnimationListener(ResultActivity activity) {
        this.activity = activity;
    }
}
