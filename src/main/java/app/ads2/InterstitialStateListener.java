/*
 * Tracks interstitial ad events in the shared InterstitialState.state without forwarding them
 * anywhere. Click, close and show set it to 0, while expiry and show failure restore
 * AppConfig.initialState. Load and load-failure events leave it unchanged, matching
 * InterstitialForwarder's state handling.
 */
package app.ads2;

import com.appodeal.ads.InterstitialCallbacks;

import config.AppConfig;

public class InterstitialStateListener implements InterstitialCallbacks {
    @Override
    public void onInterstitialClicked() {
        InterstitialState.state = 0;
    }

    @Override
    public void onInterstitialClosed() {
        InterstitialState.state = 0;
    }

    @Override
    public void onInterstitialExpired() {
        InterstitialState.state = AppConfig.initialState;
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialShowFailed() {
        InterstitialState.state = AppConfig.initialState;
    }

    @Override
    public void onInterstitialShown() {
        InterstitialState.state = 0;
    }
}
