/*
 * Both callbacks are empty, so attaching this listener satisfies NumUpTextView's interface without
 * reacting to progress or to the end.
 */
package support;

import com.library.widget.NumUpTextView;
import com.rallemex.superbooster.activities.game.GameBoostActivity;

/**
 * Listener of GameBoostActivity's first count-up (to 86). The boost task replaces it with the one
 * that opens the result, so this one does nothing.
 */
public class BoostAnimEndListener implements NumUpTextView.AnimEndListener {
    public final GameBoostActivity activity;

    public BoostAnimEndListener(GameBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onAnimEnd() {
    }
}
