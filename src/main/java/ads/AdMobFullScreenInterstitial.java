package ads;

import listeners.SplashAdListener;

/**
 * The splash interstitial. No ad fills here, so loading reports a failure to the listener.
 */
public class AdMobFullScreenInterstitial {
    public final SplashAdListener listener;

    public AdMobFullScreenInterstitial(SplashAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onAdFailedToLoad();
    }
}
