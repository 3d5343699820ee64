/*
 * Adapts BoostPageCallback to start and end hooks. Subclasses implement onAnimationStart and
 * onAnimationEnd, which are called when the page is shown and when it finishes.
 */
package anim;

import app.boost.anim.BoostPageCallback;

/**
 * A boost page callback in animation terms: shown is the start, finished the end.
 */
public abstract class BoostAnimListener implements BoostPageCallback {
    public abstract void onAnimationStart();

    public abstract void onAnimationEnd();

    @Override
    public void onPageShown() {
        onAnimationStart();
    }

    @Override
    public void onPageFinished() {
        onAnimationEnd();
    }
}
