/*
 * Registers itself for activity lifecycle callbacks and starts loading an app-open ad when
 * constructed. Each activity start tries to show the held ad, and any start that cannot show one
 * triggers another load. Showing stops while ads are disabled in AppConfig. Loading also stops
 * then, and whenever the AdManager switch is 0.
 */
package com.android.app.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.rallemex.superbooster.MyApp;

import app.ads.AdManager;
import app.ads.AppOpenCallback;
import config.AppConfig;

/**
 * Keeps one app-open ad and shows it when an activity of the app starts, only once one has loaded.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;

    /**
     * Null until a load succeeds, and null again after a failed load. fetchAd never starts a load
     * while this holds an ad.
     */
    public AppOpenAd coldAd;

    private final MyApp app;

    public AppOpenManager(MyApp app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        if (coldAd != null || AppConfig.adsDisabled || AdManager.adsSwitch == 0) return;
        AppOpenAd.load(app, AdManager.openAdId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                coldAd = appOpenAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                coldAd = null;
            }
        });
    }

    public boolean showAdIfAvailable(Activity activity) {
        // If an ad is already showing, the fetchAd call here returns at once because coldAd is
        // still set; a new load starts only when no ad is held.
        if (isShowingAd || coldAd == null || AppConfig.adsDisabled) {
            fetchAd();
            return false;
        }
        coldAd.setFullScreenContentCallback(new AppOpenCallback(this));
        // coldAd is not cleared when the ad is shown, so the same ad object stays held afterwards.
        coldAd.show(activity);
        return true;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        showAdIfAvailable(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
