/*
 * Forwards each full-screen ad event to a WorkRequestEnqueuer: a click goes to onStart, dismissal
 * to execute, a failed show to cancelByTag, the impression to onFinish and the shown event to
 * onReset. Each handler first runs the superclass version and forwards nothing when the listener
 * is null.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.work.WorkRequestEnqueuer;

public class AdFullScreenListener extends FullScreenContentCallback {
    public final WorkRequestEnqueuer listener;

    public AdFullScreenListener(InterstitialAdManager manager, WorkRequestEnqueuer listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (listener != null) {
            listener.execute();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (listener != null) {
            // The error's message text is used as the tag passed to cancelByTag.
            listener.cancelByTag(adError.getMessage());
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        if (listener != null) {
            listener.onReset();
        }
    }
}
