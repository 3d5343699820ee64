/*
 * Opens the shared preferences file through Prefs.open. update() only delegates to commit(), which
 * commits a new editor synchronously on the calling thread.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.Prefs;

/**
 * The activity's handle on the app's preferences file; update() and commit() write pending
 * changes to disk.
 */
public class PreferenceStore {
    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = Prefs.open(context);
    }

    public void update() {
        commit();
    }

    public void commit() {
        preferences.edit().commit();
    }
}
