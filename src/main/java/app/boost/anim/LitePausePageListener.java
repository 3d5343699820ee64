/*
 * Pause listener for the lite page's show set: when c() pauses that set, onAnimationPause starts
 * runCollapseAnimation(), and a resume does nothing.
 */
package app.boost.anim;

import android.animation.Animator;

public class LitePausePageListener implements Animator.AnimatorPauseListener {
    public final BoostAnimLitePage page;

    public LitePausePageListener(BoostAnimLitePage page) {
        this.page = page;
    }

    @Override
    public void onAnimationResume(Animator animation) {
    }

    @Override
    public void onAnimationPause(Animator animation) {
        page.runCollapseAnimation();
    }
}
