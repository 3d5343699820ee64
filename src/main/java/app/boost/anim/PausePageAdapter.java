/*
 * Pause hook for BoostAnimPage's looping set: a pause from c() runs runCollapseAnimation(), and
 * other callbacks keep the adapter's empty defaults.
 */
package app.boost.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PausePageAdapter extends AnimatorListenerAdapter {
    public final BoostAnimPage page;

    public PausePageAdapter(BoostAnimPage page) {
        this.page = page;
    }

    @Override
    public void onAnimationPause(Animator animation) {
        page.runCollapseAnimation();
    }
}
