package config;

import com.android.app.AdProvider;

/**
 * Build-time switches of the app: the ad network in use, whether ads are off for this process,
 * and the levels its log and error branches read.
 */
public class AppConfig {
    public static AdProvider adType = AdProvider.ADMOB;
    public static boolean adsDisabled = false;
    public static int interstitialLimit = 0;
    public static int appFlavor = 0;
    public static int debugLevel = 0;
    public static int debugMode = 0;
    public static int code = 0;
    public static int mode = 0;
    public static int initialState = 0;
    public static int logLevel = 0;
    public static int level = 0;
    public static int LOG_LEVEL = 0;
}
