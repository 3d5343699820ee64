/*
 * Adds banner and interstitial ads to BaseActivity and branches on the ordinal of
 * AppConfig.adType: 0 goes through BannerAdWrapper and InterstitialAdManager from AdManager, 1
 * through Appodeal. The banner is built after every setContentView, and the lifecycle overrides
 * pause, resume or destroy it for the active provider. Interstitials do nothing while
 * AppConfig.adsDisabled is set. On the Appodeal path, the shared InterstitialState.state counter
 * must reach AppConfig.interstitialLimit before an ad may show. The callback variant hands its
 * WorkRequestEnqueuer to a listener when an ad shows, runs it at once when ads are disabled, and
 * otherwise cancels by tag.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallemex.gamebooster.R;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import analytics.text.LongFormatter;

import app.ads.AdFullScreenListener;
import app.ads.AdManager;
import app.ads.BannerAdWrapper;
import app.ads.InterstitialAdManager;
import app.ads2.InterstitialForwarder;
import app.ads2.InterstitialState;
import app.ads2.InterstitialStateListener;
import config.AppConfig;
import app.work.WorkRequestEnqueuer;

public abstract class BaseAdActivity extends BaseActivity {
    /**
     * Assigned by setupBanner for type 0 only. It stays null until then and may be null
     * afterwards, so the lifecycle methods check it.
     */
    public BannerAdWrapper adHelper;

    /**
     * Set only on the Appodeal path. It tells onPause and onResume whether there is a banner to
     * hide or show again.
     */
    public boolean bannerShown = false;

    /**
     * super runs first, so BaseActivity's onFinishing happens before the banner view is destroyed.
     * The Appodeal type needs nothing here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        switch (AppConfig.adType.ordinal()) {
            case 0:
                if (adHelper != null && adHelper.adView != null) {
                    adHelper.adView.destroy();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        switch (AppConfig.adType.ordinal()) {
            case 0:
                if (adHelper != null && adHelper.adView != null) {
                    adHelper.adView.pause();
                }
                break;
            case 1:
                // Hides the Appodeal banner only if setupBanner added one.
                if (bannerShown) {
                    LongFormatter.format(-2592678205586L);
                    LongFormatter.format(-2657102715026L);
                    Appodeal.hide(this, 64);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        switch (AppConfig.adType.ordinal()) {
            case 0:
                if (adHelper != null && adHelper.adView != null) adHelper.adView.resume();
                break;
            case 1:
                // The banner is shown again only when Appodeal reports it can show.
                if (bannerShown) {
                    if (Appodeal.canShow(64)) {
                        Appodeal.show(this, 64);
                        LongFormatter.format(-1239763507346L);
                        LongFormatter.format(-1304188016786L);
                    } else {
                        LongFormatter.format(-1364317558930L);
                        LongFormatter.format(-1428742068370L);
                    }
                }
                break;
        }
    }

    /**
     * Overridable source of the banner wrapper, looked up in AdManager by a key. A null result
     * leaves the container hidden.
     */
    public BannerAdWrapper createAdHelper() {
        return AdManager.getBannerAd(LongFormatter.format(-38558734342290L));
    }

    /**
     * Does nothing when the current layout lacks the banner container.
     */
    public final void setupBanner() {
        LinearLayout bannerContainer = findViewById(R.id.ot);
        if (bannerContainer == null) return;

        boolean adShown = false;
        // 0: Google Mobile Ads, 1: Appodeal
        switch (AppConfig.adType.ordinal()) {
            case 0:
                adHelper = createAdHelper();
                if (adHelper != null) {
                    bannerContainer.setVisibility(View.VISIBLE);
                    adHelper.container = bannerContainer;
                    // Hides the container when the ad closes or fails to load, so no empty space
                    // is left.
                    AdListener listener = new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            bannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            bannerContainer.setVisibility(View.GONE);
                            LongFormatter.format(-38477129963666L);
                        }
                    };
                    if (adHelper.adView != null) {
                        adHelper.adView.setAdListener(listener);
                    }
                    // Loads only when the wrapper reports it is available and has a container.
                    // Otherwise adShown stays false and the container is hidden below.
                    if (adHelper.isAvailable() && adHelper.container != null) {
                        if (adHelper.adView == null) {
                            // The view is created lazily from the wrapper's context, size and unit
                            // id.
                            adHelper.adView = new AdView(adHelper.context);
                            adHelper.adView.setAdSize(adHelper.adSize);
                            adHelper.adView.setAdUnitId(adHelper.adId);
                        }
                        // a reused banner view must leave its old parent first
                        if (adHelper.adView.getParent() != null) {
                            ((ViewGroup) adHelper.adView.getParent()).removeView(adHelper.adView);
                        }
                        adHelper.container.addView(adHelper.adView);
                        AdRequest.Builder builder = new AdRequest.Builder();
                        adHelper.adView.loadAd(builder.build());
                        adShown = true;
                    }
                }
                if (!adShown) {
                    bannerContainer.setVisibility(View.GONE);
                }
                break;
            case 1:
                // The Appodeal banner view is added and the container shown without any
                // availability check.
                BannerView bannerView = Appodeal.getBannerView(this);
                bannerContainer.setVisibility(View.VISIBLE);
                bannerContainer.addView(bannerView);
                bannerShown = true;
                LongFormatter.format(-38670403491986L);
                break;
        }
    }

    /**
     * Returns false when ads are disabled. Type 0 uses the manager's result. For type 1 a
     * successful show returns at once without touching the counter, and every other call adds one.
     * With a limit of 2, calls at states 0 and 1 only count, and the call at state 2 may show an
     * ad.
     */
    public boolean showInterstitial() {
        if (AppConfig.adsDisabled) {
            return false;
        }
        boolean adShown = false;
        switch (AppConfig.adType.ordinal()) {
            case 0:
                InterstitialAdManager interstitialAdManager
                        = AdManager.getInterstitialAd(LongFormatter.format(-38593094080658L));
                if (interstitialAdManager != null) {
                    adShown = interstitialAdManager.showAd(this);
                }
                break;
            case 1:
                if (InterstitialState.state >= AppConfig.interstitialLimit && Appodeal.isLoaded(3)) {
                    Appodeal.setInterstitialCallbacks(new InterstitialStateListener());
                    if (Appodeal.show(this, 3)) {
                        return true;
                    }
                }
                InterstitialState.state++;
                break;
        }
        return adShown;
    }

    /**
     * Returns whether an ad was shown. When ads are disabled, the enqueuer runs immediately and
     * the method returns false.
     */
    public boolean showInterstitialWithCallback(WorkRequestEnqueuer workRequestEnqueuer) {
        if (AppConfig.adsDisabled) {
            workRequestEnqueuer.execute();
            return false;
        }
        boolean adShown = false;
        String tag;
        switch (AppConfig.adType.ordinal()) {
            case 0:
                InterstitialAdManager interstitialAdManager
                        = AdManager.getInterstitialAd(LongFormatter.format(-38627453819026L));
                if (interstitialAdManager != null) {
                    // The listener is attached before showAd so that it already holds the enqueuer
                    // when the ad ends.
                    interstitialAdManager.fullScreenCallback = new AdFullScreenListener(interstitialAdManager, workRequestEnqueuer);
                    adShown = interstitialAdManager.showAd(this);
                }
                //failure, or no interstitial at all
                if (!adShown) {
                    tag = LongFormatter.format(-38661813557394L);
                    workRequestEnqueuer.cancelByTag(tag);
                }
                break;
            case 1:
                if (InterstitialState.state >= AppConfig.interstitialLimit && Appodeal.isLoaded(3)) {
                    // Callbacks are registered before show so that the forwarder receives the
                    // enqueuer for this ad.
                    Appodeal.setInterstitialCallbacks(new InterstitialForwarder(this, workRequestEnqueuer));
                    adShown = Appodeal.show(this, 3);
                    if (!adShown) {
                        // A failed show still counts toward the limit, just as a skipped one does.
                        InterstitialState.state++;
                    }
                } else {
                    InterstitialState.state++;
                }
                if (!adShown) {
                    tag = LongFormatter.format(-38666108524690L);
                    workRequestEnqueuer.cancelByTag(tag);
                }
                break;
        }
        return adShown;
    }

    /**
     * Both overloads run setupBanner after super, so the container is looked up in the layout just
     * set. For the resource overload, BaseActivity has already wired the back view.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupBanner();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setupBanner();
    }
}
