/*
 * Static getters and setters over the shared preferences file that Prefs.open returns. Each call
 * reads or writes that file directly, so this class keeps no state, and getInstance, init and
 * update only return the singleton. Boolean settings read as false and counters as 0 when nothing
 * is stored. Several getters are second names for the same stored key, so changing one changes all
 * of them.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.rallemex.superbooster.MyApp;

import analytics.text.LongFormatter;
import app.prefs.Prefs;

/**
 * The app's settings and counters, read from the preferences file that Prefs writes. One stored
 * value each: VpnBoost = clear, VpnBlock = VpnFilter = balanced, Dnd = DndMode, Cleanup = KillApps.
 */
public class RatingCounter {
    /**
     * Created when the class loads and never replaced. It has no fields, so calling through it or
     * statically makes no difference.
     */
    private static final RatingCounter instance = new RatingCounter();

    private static final String AUTO_BOOST = "auto_boost";
    private static final String CLEANUP = "cleanup";
    private static final String NOTIFY = "notify";
    private static final String WIFI = "wifi";
    private static final String MOBILE_DATA = "mobile_data";
    private static final String DND = "dnd";
    private static final String VPN_BLOCK = "vpn_block";
    private static final String VPN_BOOST = "vpn_boost";
    private static final String KEEP_ALIVE = "keep_alive";
    private static final String BATTERY_OPTION_HANDLED = "battery_option_handled";
    private static final String BATTERY_OPTION_STATE = "battery_option_state";
    private static final String BOOST_BADGE_HIDDEN = "boost_badge_hidden";
    private static final String BOOST_COUNT = "boost_count";
    private static final String RATING_ENABLED = "rating_enabled";
    private static final String RATING_FIRST = "rating_first";
    private static final String RATING_AGAIN = "rating_again";

    /** The values are read from the preferences file on each call, so nothing needs loading. */
    public static RatingCounter getInstance(Context context) {
        // The context is ignored, and the same object is always returned.
        return instance;
    }

    /**
     * init and update only call getInstance, so they load nothing and may be called in any order
     * or not at all.
     */
    public static void init(Context context) {
        getInstance(context);
    }

    public static void update(Context context) {
        getInstance(context);
    }

    private static SharedPreferences prefs() {
        // Fetched again on every call rather than cached.
        return Prefs.open(MyApp.getInstance());
    }

    private static boolean get(String key) {
        // A key that was never written reads as false, so every switch starts off on a fresh
        // install.
        return prefs().getBoolean(key, false);
    }

    private static void set(String key, boolean value) {
        // apply writes to disk in the background, but the next read already sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Rate-dialog counter, the value BaseActivity stores; negative once rated. */
    public static int getRateCount() {
        // Read under the same key that increment writes through a Prefs on the caller's context.
        return prefs().getInt(LongFormatter.format(-50971189827730L), 0);
    }

    public static boolean isRated() {
        // Any negative count means rated; 0 and positive counts mean not yet rated.
        return getRateCount() < 0;
    }

    /** Counts one more use towards the rate dialog, until rated. */
    public static void increment(Context context) {
        init(context);
        int count = getRateCount();
        // Only counts of 0 or more move: 3 becomes 4, while -1 stays -1, so the counter stays
        // frozen once rated.
        if (count >= 0) new Prefs(context).putInt(LongFormatter.format(-50971189827730L), count + 1);
    }

    public static int getShareCount() {
        // Read under another key that nothing in this class writes.
        return prefs().getInt(LongFormatter.format(-50034886957202L), 0);
    }

    public static boolean isEnabled() {
        // isEnabled, shouldShowFirst and shouldShowAgain have no setters here, so they read false
        // until their keys are stored.
        return get(RATING_ENABLED);
    }

    public static boolean shouldShowFirst() {
        return get(RATING_FIRST);
    }

    public static boolean shouldShowAgain() {
        return get(RATING_AGAIN);
    }

    public static boolean isAutoBoostEnabled() {
        return get(AUTO_BOOST);
    }

    public static void setAutoBoostEnabled(boolean value) {
        set(AUTO_BOOST, value);
    }

    public static boolean isCleanupEnabled() {
        return get(CLEANUP);
    }

    public static void setCleanupEnabled(boolean value) {
        set(CLEANUP, value);
    }

    public static boolean isKillAppsEnabled() {
        return isCleanupEnabled();
    }

    public static boolean isNotifyEnabled() {
        return get(NOTIFY);
    }

    public static void setNotifyEnabled(boolean value) {
        set(NOTIFY, value);
    }

    public static boolean isWifiEnabled() {
        return get(WIFI);
    }

    public static void setWifiEnabled(boolean value) {
        set(WIFI, value);
    }

    public static boolean isMobileDataEnabled() {
        return get(MOBILE_DATA);
    }

    public static void setMobileDataEnabled(boolean value) {
        set(MOBILE_DATA, value);
    }

    public static boolean isDndEnabled() {
        return get(DND);
    }

    public static void setDndEnabled(boolean value) {
        set(DND, value);
    }

    public static boolean isDndModeEnabled() {
        // Reads the same key as isDndEnabled, so setDndEnabled changes both.
        return isDndEnabled();
    }

    /** VpnBlock: the VPN service's "balanced" mode. */
    public static boolean isVpnBlockEnabled() {
        return get(VPN_BLOCK);
    }

    public static void setVpnBlockEnabled(boolean value) {
        set(VPN_BLOCK, value);
    }

    public static boolean isVpnFilterEnabled() {
        return isVpnBlockEnabled();
    }

    public static boolean isBalancedEnabled() {
        return isVpnBlockEnabled();
    }

    /** VpnBoost: the VPN service's "clear" mode. */
    public static boolean isVpnBoostEnabled() {
        return get(VPN_BOOST);
    }

    public static void setVpnBoostEnabled(boolean value) {
        set(VPN_BOOST, value);
    }

    public static boolean isClearEnabled() {
        return isVpnBoostEnabled();
    }

    public static boolean isKeepAliveEnabled() {
        return get(KEEP_ALIVE);
    }

    public static void setKeepAliveEnabled(boolean value) {
        set(KEEP_ALIVE, value);
    }

    public static boolean isBatteryOptionHandled() {
        return get(BATTERY_OPTION_HANDLED);
    }

    public static int getBatteryOptionState() {
        // Returns 0 when nothing is stored.
        return prefs().getInt(BATTERY_OPTION_STATE, 0);
    }

    public static boolean isBoostBadgeHidden() {
        return get(BOOST_BADGE_HIDDEN);
    }

    public static int getBoostCount() {
        // Nothing in this class writes this count, so it reads 0 until stored.
        return prefs().getInt(BOOST_COUNT, 0);
    }
}
