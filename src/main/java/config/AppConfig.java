/*
 * Mutable static defaults read by other code; AppOpenManager, for one, checks adsDisabled before
 * loading or showing an ad.
 */
package config;

import com.android.app.AdProvider;

/**
 * Build-time switches of the app: the ad network in use, whether ads are off for this process,
 * the interstitial limit and the initial interstitial state.
 */
public class AppConfig {
    public static AdProvider adType = AdProvider.ADMOB;
    public static boolean adsDisabled = false;
    public static int interstitialLimit = 0;
    public static int initialState = 0;
}
