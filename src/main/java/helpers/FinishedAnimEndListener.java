/*
 * Callback for the count-up on BoostStopRunningAppsActivity.numUpText. It ignores progress ticks
 * and, when the animation ends, replaces the counter's text with the preformatted string given at
 * construction.
 */
package helpers;

import com.library.widget.NumUpTextView;
import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;

/**
 * At the end of the memory-use count the counter shows the formatted percentage.
 */
public class FinishedAnimEndListener implements NumUpTextView.AnimEndListener {
    public final BoostStopRunningAppsActivity activity;
    public final String text;

    public FinishedAnimEndListener(BoostStopRunningAppsActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onAnimEnd() {
        activity.numUpText.setText(text);
    }
}
