/*
 * Builds the app's ad units and holds them in static maps, one per format, keyed by string.
 * loadAds reads ad records from the database and sets the global adsSwitch from the config table.
 * It then wraps each record by its type with its id and priority, and starts loading one
 * particular interstitial unless AppConfig disables ads. Callers then fetch units by key:
 * getInterstitialAd hands out the shared manager, while getBannerAd returns a fresh copy. All
 * state is static, so every wrapper's isAvailable check reads the same adsSwitch.
 */
package app.ads;

import android.content.Context;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.db.MyDB;
import com.rallemex.superbooster.model.ModelAd;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.HashMap;

import admode.AdMode;

import analytics.text.LongFormatter;

import config.AppConfig;

import com.blankj.utilcode.util.CollectionUtils;

public class AdManager {
        public static String bannerAdId = MyApp.getInstance().getString(R.string.a3);

        public static String interstitialAdId = MyApp.getInstance().getString(R.string.a4);

        public static String nativeAdId = MyApp.getInstance().getString(R.string.a5);

        public static String openAdId = MyApp.getInstance().getString(R.string.a6);

        public static String splashAdId = MyApp.getInstance().getString(R.string.a7);

        static {
                // Looked up without keeping the results.
                MyApp.getInstance().getString(R.string.nr);
                MyApp.getInstance().getString(R.string.ns);
                MyApp.getInstance().getString(R.string.nt);
                MyApp.getInstance().getString(R.string.nu);
                MyApp.getInstance().getString(R.string.nv);
        }


        /**
         * Global switch read by BaseAdWrapper.isAvailable; 0 turns every unit off, and it stays 1
         * until loadAds reads the config.
         */
        public static int adsSwitch = 1;


        /**
         * Filled by loadAds and never cleared here, so a second load replaces entries with
         * matching keys but keeps the rest.
         */
        public static HashMap<String, BannerAdWrapper> bannerAds = new HashMap<>();

        public static HashMap<String, InterstitialAdManager> interstitialAds = new HashMap<>();

        public static HashMap<String, NativeAdWrapper> nativeAds = new HashMap<>();

        public static HashMap<String, OpenAdWrapper> openAds = new HashMap<>();


        /**
         * Looks up the key, falls back to a fixed default key when the key is absent, and returns
         * null if neither entry exists.
         */
        public static BannerAdWrapper getBannerAd(String key) {
                BannerAdWrapper ad = bannerAds.get(key);
                if (ad == null) ad = bannerAds.get(LongFormatter.format(-208971356306L));

                if (ad == null) return null;

                // Each call returns a new wrapper that copies context, id, priority and size but
                // not adView or container, so each caller gets empty view slots of its own.
                BannerAdWrapper wrapper = new BannerAdWrapper(ad.context, ad.adId,ad.priority);
               wrapper.adSize = ad.adSize;
                return wrapper;
        }

        public static InterstitialAdManager getInterstitialAd(String key) {
                return interstitialAds.get(key);
        }

        public static void loadAds(Context context) {
                ArrayList<ModelAd> ads = MyDB.getDbAd().getDataList();
                // A null or empty list returns before adsSwitch is read, leaving the previous
                // value in place.
                if (CollectionUtils.isEmpty(ads)) return;

                adsSwitch = MyDB.getDbConfig().getAds();

              LongFormatter.format(-58647500946L);

              LongFormatter.format(-123072010386L);

                for (ModelAd ad : ads) {
                        if (ad.isBanner()) {
                                BannerAdWrapper bannerAdWrapper = new BannerAdWrapper(context, ad.getId(),ad.getValue());
                                AdMode mode = ad.getAdMode();
                                // A mode that matches none of these checks leaves the wrapper's
                                // default AdSize.BANNER.
                                if (mode == AdMode.BANNER_LARGE) bannerAdWrapper.adSize = AdSize.LARGE_BANNER;
                                if (mode == AdMode.BANNER_SMART) bannerAdWrapper.adSize = AdSize.SMART_BANNER;
                                if (mode == AdMode.BANNER_NORMAL) bannerAdWrapper.adSize = AdSize.BANNER;

                                // Records that share a key overwrite one another, so the last one
                                // in the list wins.
                                bannerAds.put(ad.getKey(), bannerAdWrapper);
                        } else if (ad.isInter()) {
                                InterstitialAdManager interstitialAdWrapper = new InterstitialAdManager(context, ad.getId(),ad.getValue());

                                interstitialAds.put(ad.getKey(), interstitialAdWrapper);
                        } else if (ad.isNative()) {
                                NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(context, ad.getId(),ad.getValue());

                                nativeAds.put(ad.getKey(), nativeAdWrapper);
                        } else if (ad.isOpen()) {
                                OpenAdWrapper wrapper = new OpenAdWrapper(context, ad.getId(),ad.getValue());

                                openAds.put(ad.getKey(), wrapper);
                        } else if (ad.isApp()) {
                                bannerAdId = ad.getId();
                        }
                }

                InterstitialAdManager splashInterstitialAdManager = getInterstitialAd(LongFormatter.format(-174611617938L));
                if (splashInterstitialAdManager != null) {
                        // attachCallbacks only attaches when an ad is already loaded, and loadAd
                        // itself returns early when the unit is unavailable.
                        if (!AppConfig.adsDisabled) {
                                splashInterstitialAdManager.attachCallbacks();
                                splashInterstitialAdManager.loadAd();
                        }
                }

        }
}
