/*
 * Opens the preferences file named after the app package plus "_preferences". Each one-line write
 * calls apply() on its own editor, so it returns at once and reaches disk asynchronously.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. config.RatingCounter reads the same file.
 */
public class Prefs {
    public SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = open(context);
    }

    public static SharedPreferences open(Context context) {
        // Falls back to the given context only when getApplicationContext() returns null. For
        // package name P, the file is P_preferences.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
}
