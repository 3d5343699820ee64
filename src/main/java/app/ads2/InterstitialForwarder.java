/*
 * Relays interstitial ad events into the shared InterstitialState.state and on to an optional
 * WorkRequestEnqueuer. Click, close and show set the state to 0 and call onStart, execute and
 * onReset respectively. Expiry and show failure restore AppConfig.initialState, and a show failure
 * also calls cancelByTag with a formatted fixed value. Load and load-failure events change
 * nothing.
 */
package app.ads2;

import android.app.Activity;

import com.appodeal.ads.InterstitialCallbacks;

import analytics.text.LongFormatter;

import config.AppConfig;

import app.work.WorkRequestEnqueuer;

public class InterstitialForwarder implements InterstitialCallbacks {
    public final Activity activity;
    /**
     * May be null. Every forwarding call checks it first, so the state updates still happen
     * without it.
     */
    public final WorkRequestEnqueuer listener;

    public InterstitialForwarder(final Activity activity, final WorkRequestEnqueuer listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onInterstitialClicked() {
        InterstitialState.state = 0;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onInterstitialClosed() {
        InterstitialState.state = 0;
        if (listener != null) {
            listener.execute();
        }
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
        if (listener != null) {
            listener.cancelByTag(LongFormatter.format(-831741614226L));
        }
    }

    @Override
    public void onInterstitialShown() {
        InterstitialState.state = 0;
        if (listener != null) {
            listener.onReset();
        }
    }
}
