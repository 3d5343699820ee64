/*
 * Keeps AppOpenManager's state in step with an app-open ad. Showing the ad sets the static
 * isShowingAd flag; dismissing it clears the cached coldAd, resets the flag and fetches a
 * replacement.
 */
package app.ads;

import com.android.app.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.coldAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    /**
     * A failed show changes nothing, so isShowingAd keeps its value and no new ad is fetched.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
