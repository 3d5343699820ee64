/*
 * Lazily creates and caches process-wide static instances of the ad, config and more-apps stores,
 * and of a Prefs wrapper built on the application instance. Each getter builds its object on the
 * first call and returns that same object afterwards, while the setters replace the cached object.
 * Small flags are kept in that Prefs under keys made by LongFormatter.format from fixed constants,
 * and each getter and setter pair uses the same constant.
 */
package com.rallemex.superbooster.db;

import com.rallemex.superbooster.MyApp;

import analytics.text.LongFormatter;

import app.prefs.Prefs;

public class MyDB {

    private static DB_AD dbAd = null;

    private static DB_Config dbConfig = null;

    private static DB_MoreApps dbMoreApps = null;

    private static Prefs instance = null;

    public static DB_AD getDbAd() {
        if (dbAd == null) {
            dbAd = DB_AD.build();
        }
        return dbAd;
    }

    public static DB_Config getDbConfig() {
        if (dbConfig == null) {
            dbConfig = new DB_Config();
            dbConfig.load();
        }
        return dbConfig;
    }

    public static Prefs getInstance() {
        if (instance == null) {
            instance = new Prefs(MyApp.getInstance());
        }
        return instance;
    }

    public static int getLastSn() {
        // Returns 0 when nothing has been stored under this key yet.
        return getInstance().getInt(LongFormatter.format(-41629635958930L), 0);
    }

    public static DB_MoreApps getMoreApps() {
        if (dbMoreApps == null) {
            dbMoreApps = new DB_MoreApps();
        }
        return dbMoreApps;
    }

    public static boolean isDarkTheme() {
        return getInstance().preferences.getBoolean(LongFormatter.format(-41307513411730L), false);
    }

    public static boolean isFirst() {
        // Reads with a default of true and then stores false under the same key, so only the first
        // call against a given preference store returns true and every later call returns false.
        boolean result = getInstance().preferences.getBoolean(LongFormatter.format(-41444952365202L), true);
        getInstance().putBoolean(LongFormatter.format(-41444952365202L), false);
        return result;
    }

    public static void setDarkTheme(boolean darkTheme) {
        getInstance().putBoolean(LongFormatter.format(-41307513411730L), darkTheme);
    }

    public static void setDbConfig(DB_Config config) {
        dbConfig = config;
        config.update(config);
    }

    public static void setLastSn(int lastVersion) {
        getInstance().putInt(LongFormatter.format(-41629635958930L), lastVersion);
    }

    public static void setMoreApps(DB_MoreApps moreApps) {
        dbMoreApps = moreApps;
    }

}
