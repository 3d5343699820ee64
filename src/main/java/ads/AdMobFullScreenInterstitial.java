/*
 * Requests one AdMob interstitial for the splash placement, using the listener's activity as the
 * load context. Only a failed load is handled, and that failure is passed on to the listener.
 */
package ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.AdManager;
import listeners.SplashAdListener;

/**
 * The splash interstitial under the splash ad id. A failed load reaches the listener.
 */
public class AdMobFullScreenInterstitial {
    public final SplashAdListener listener;

    public AdMobFullScreenInterstitial(SplashAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        // The ad id is read from AdManager.splashAdId at the moment of the call, so it must be set
        // before load() runs. Each call builds a fresh AdRequest.
        InterstitialAd.load(listener.activity, AdManager.splashAdId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onAdFailedToLoad();
            }
        });
    }
}
