/*
 * Holds the server-side settings and persists them as one JSON string in the preferences file
 * under a single key. load lays the stored values over this object. update copies another config's
 * values in and then writes this object back. Both go through copy, so all eleven fields always
 * move together.
 */
package com.rallemex.superbooster.db;

import com.google.gson.Gson;
import com.rallemex.superbooster.MyApp;

import app.prefs.Prefs;

/**
 * The app's server-side settings, kept as JSON in the preferences file. Until a config is stored
 * the defaults hold: no promo package, rate interval 5, ads on.
 */
public class DB_Config {
    private static final String KEY = "db_config";

    private String pkg;
    private int version;
    private String message;
    private String link;
    private String image;
    private String email;
    private int rating = 5;
    private long shareTime;
    private int shareDay;
    private int ads = 1;
    private int n;

    public DB_Config() {
    }

    /** Reads the stored config over the defaults. */
    public void load() {
        String json = new Prefs(MyApp.getInstance()).preferences.getString(KEY, null);
        if (json == null) return;
        // Gson fills a fresh instance through the no-argument constructor, so a field missing from
        // the stored JSON keeps its initial value, such as rating 5 or ads 1.
        DB_Config stored = new Gson().fromJson(json, DB_Config.class);
        if (stored != null) copy(stored);
    }

    /** Takes the given values and stores them. */
    public void update(DB_Config config) {
        copy(config);
        // The whole object is written, so a later load restores every field, defaults included.
        new Prefs(MyApp.getInstance()).putString(KEY, new Gson().toJson(this));
    }

    private void copy(DB_Config c) {
        // Every field is overwritten, so a null string or a 0 in c replaces the current value.
        pkg = c.pkg;
        version = c.version;
        message = c.message;
        link = c.link;
        image = c.image;
        email = c.email;
        rating = c.rating;
        shareTime = c.shareTime;
        shareDay = c.shareDay;
        ads = c.ads;
        n = c.n;
    }

    public String getPkg() {
        return pkg;
    }

    public int getVersion() {
        return version;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public String getEmail() {
        return email;
    }

    public int getRating() {
        return rating;
    }

    public long getShareTime() {
        return shareTime;
    }

    public int getShareDay() {
        return shareDay;
    }

    public int getAds() {
        return ads;
    }

    public int getN() {
        return n;
    }
}
