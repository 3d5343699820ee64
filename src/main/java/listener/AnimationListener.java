/*
 * When the overlay page appears, sends message 0 to the activity's messageHandler after a random
 * delay. Page completion is ignored.
 */
package listener;

import com.rallemex.superbooster.activities.boost.BoostAccessibilityActivity;

import app.boost.anim.BoostPageCallback;
import app.util.RandomUtil;

/**
 * Lets the stop pass's overlay animation run 4 to 8 seconds before it collapses.
 */
public class AnimationListener implements BoostPageCallback {
    public final BoostAccessibilityActivity activity;

    public AnimationListener(BoostAccessibilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageShown() {
        // Example: a draw of 5500 delivers the message 5.5 seconds after the page shows.
        activity.messageHandler.sendEmptyMessageDelayed(0, RandomUtil.randomInt(4000, 8000));
    }

    @Override
    public void onPageFinished() {
    }
}
