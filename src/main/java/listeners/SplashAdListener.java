/*
 * Holds the splash activity for ad callbacks. onAdFailedToLoad does nothing, so a failed load
 * changes no state.
 */
package listeners;

import com.rallemex.superbooster.activities.splash.SplashActivity;

/**
 * Hears the splash interstitial's outcome; the splash moves on by itself either way.
 */
public class SplashAdListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad() {
    }
}
