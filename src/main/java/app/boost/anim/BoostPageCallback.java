/*
 * Two-event listener for a boost page: onPageShown comes first, then onPageFinished.
 */
package app.boost.anim;

/**
 * Told when a boost page has been shown and when its collapse has finished.
 */
public interface BoostPageCallback {
    void onPageShown();

    void onPageFinished();
}
