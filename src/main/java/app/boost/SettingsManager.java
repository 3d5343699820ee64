/*
 * Singleton holding one SharedPreferences reference, which load(mode) switches between the two
 * files. Any mode other than 0 selects the boost state file.
 */
package app.boost;

import android.content.Context;
import android.content.SharedPreferences;

import com.rallemex.superbooster.MyApp;

/**
 * Two preference files: mode 0 holds the settings, mode 1 the boost state. load(mode) points
 * prefs at one of them.
 */
public class SettingsManager {
    private static SettingsManager instance;

    /**
     * Null until the first load(). Every write path reloads it for its own mode, because another
     * caller may have switched files.
     */
    public SharedPreferences prefs;

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    public void load(int mode) {
        prefs = MyApp.getInstance().getSharedPreferences(mode == 0 ? "settings_manager" : "boost_state", Context.MODE_PRIVATE);
    }

    public void putLong(String key, long value, int mode) {
        load(mode);
        prefs.edit().putLong(key, value).apply();
    }
}
