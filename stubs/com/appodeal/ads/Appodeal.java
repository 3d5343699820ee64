// Stand-in for the Appodeal SDK: nothing loads or shows; the banner view is empty.
package com.appodeal.ads;

import android.app.Activity;

/**
 * canShow, isLoaded and show always return false here, unlike the SDK, which reports and shows
 * real ads.
 */
public class Appodeal {
    public static void hide(Activity activity, int adTypes) {
    }

    public static boolean canShow(int adTypes) {
        return false;
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    public static BannerView getBannerView(Activity activity) {
        return new BannerView(activity);
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }
}
