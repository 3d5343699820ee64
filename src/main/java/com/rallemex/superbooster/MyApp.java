/*
 * Sets up process-wide services when the application starts. attachBaseContext installs MultiDex
 * first. onCreate then records the singleton, registers a Calligraphy font interceptor with
 * ViewPump, starts Firebase and Crashlytics, sets up the WebView cache interceptor and finally
 * calls initAds. Ad setup runs only when AppConfig selects AdMob and the package name matches a
 * fixed value. In that case it gives secondary processes their own WebView data directory, loads
 * ads, initializes Mobile Ads with test device ids and creates the app-open manager.
 */
package com.rallemex.superbooster;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import analytics.text.LongFormatter;

import com.android.app.AdProvider;
import com.android.app.admob.AppOpenManager;
import com.rallemex.gamebooster.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ads.AdManager;

import config.AppConfig;

import io.github.inflationx.viewpump.ViewPump;

import androidx.multidex.MultiDexApplication;
import androidx.multidex.MultiDex;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class MyApp extends MultiDexApplication {

    private static final String TAG = LongFormatter.format(-44167961630866L);

    /**
     * Set in onCreate; getInstance returns null before that has run.
     */
    private static MyApp app;
    /**
     * Keeps the app-open manager created in initAds; it stays null when the ad setup is skipped.
     */
    private AppOpenManager appOpenManager;

    public static MyApp getInstance() {
        return app;
    }

    private void initAds() {
        LongFormatter.format(-43716990064786L);
        LongFormatter.format(-43742759868562L);

        if (AppConfig.adType == AdProvider.ADMOB) {
            String packageName = getPackageName();
            // The whole ad setup is skipped when the package name differs from the fixed value
            // compared here.
            if (packageName.equals(LongFormatter.format(-43785709541522L))) {
                // From API 28, a process whose name differs from the package name gets its own
                // WebView data directory suffix, because WebView does not allow several processes
                // to share one directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    String processName = Application.getProcessName();
                    if (!packageName.equals(processName)) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }

                AdManager.loadAds(this);

                // The completion callback is empty, so nothing here waits for initialization to
                // finish.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {

                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });

                // Once this configuration is set, requests from the two listed device ids are
                // served test ads.
                List<String> testDeviceIds = Arrays.asList(
                        LongFormatter.format(-43884493789330L),
                        LongFormatter.format(-44026227710098L)
                );
                RequestConfiguration configuration = new RequestConfiguration.Builder()
                        .setTestDeviceIds(testDeviceIds)
                        .build();
                MobileAds.setRequestConfiguration(configuration);
                appOpenManager = new AppOpenManager(this);

            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so secondary dex files are available
        // before onCreate touches classes in them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Inflation interceptors: the default font is applied through Calligraphy
        List initial = new ArrayList<>();
        initial.add(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath(LongFormatter.format(-43609615882386L))
                        .setFontAttrId(R.attr.fontPath)
                        .build()));
        // Only the first entry of initial is added, so another interceptor put in that list would
        // need its own addInterceptor call.
        ViewPump viewPump = ViewPump.builder().addInterceptor((CalligraphyInterceptor) initial.get(0)).build();
        ViewPump.init(viewPump);
        // Firebase is started before the next line, because Crashlytics getInstance needs an
        // initialized FirebaseApp.
        FirebaseApp.initializeApp(this);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        WebViewCacheInterceptor.Builder builder = new WebViewCacheInterceptor.Builder(this);
        WebViewCacheInterceptorInst.getInstance().init(builder);
        // Ads are set up last, after Firebase and the WebView cache are ready.
        initAds();
    }
}
