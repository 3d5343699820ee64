/*
 * Loads and shows one interstitial ad unit and reloads it after each use. loadAd stores the loaded
 * ad and attaches a callback that clears or reloads the ad around each show and forwards every
 * event to the optional fullScreenCallback. showAd uses showCount as a frequency gate: it shows an
 * ad only when the counter is 0, which with priority n means roughly every nth call.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.rallemex.superbooster.MyApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager extends BaseAdWrapper {
    public static final int TAG = 0;
    public InterstitialAd interstitialAd;

    public FullScreenContentCallback fullScreenCallback;

    public int showCount = 0;

    public InterstitialAdManager(Context context, String adId,int priority) {
        super(context, adId,priority);

        // No ad is loaded at construction, so this returns at once; the callbacks are really
        // attached in onAdLoaded.
        attachCallbacks();
    }

    public void loadAd() {
        if (!isAvailable()) return;

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                attachCallbacks();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadAdError.getMessage();
                interstitialAd = null;
            }
        });
    }

    public InterstitialAdManager attachCallbacks() {
        if (interstitialAd == null) return this;

        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The next ad is requested before the outer callback is notified of the dismissal.
                loadAd();
                if (fullScreenCallback != null) {
                    fullScreenCallback.onAdDismissedFullScreenContent();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                interstitialAd.getAdUnitId();
                adError.getMessage();
                // The spent ad is dropped, so the next showAd waits for the fresh one.
                interstitialAd = null;
                loadAd();
                showCount = 0;
                if (fullScreenCallback != null) {
                    fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                interstitialAd = null;
                if (fullScreenCallback != null) {
                    fullScreenCallback.onAdShowedFullScreenContent();
                }
            }
        });

        return this;
    }

    public boolean showAd(Activity activity) {
        boolean isAdShowed = false;
        if (interstitialAd != null) {
            // Worked example with priority 3: the first call shows the ad and sets showCount to 1,
            // the next two calls move it to 2 and then 0 without showing, and the fourth call
            // shows again.
            if (showCount == 0) {
                try {
                    // WebView.resumeTimers acts on every WebView in the process, so a throwaway
                    // instance is enough; any failure is only logged and the show still goes
                    // ahead.
                    WebView webView = new WebView(MyApp.getInstance());
                    webView.resumeTimers();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                interstitialAd.show(activity);
                isAdShowed = true;
            }
            int count = showCount;
            int priority = this.priority;
            if (priority > 0) {
                showCount = (count + 1) % priority;
            } else {
                // A priority of 0 or below pins the counter at -1, so no ad is shown after the
                // first.
                showCount = -1;
            }
        } else {
            int count = showCount;
            // With no ad loaded, a counter already past 0 still advances, so calls made while the
            // next ad loads count toward the gap; a counter at 0 stays there, so the first ad to
            // load is shown at once.
            if (count > 0) {
                showCount = (count + 1) % priority;
            }

            loadAd();
        }

        return isAdShowed;
    }
}
