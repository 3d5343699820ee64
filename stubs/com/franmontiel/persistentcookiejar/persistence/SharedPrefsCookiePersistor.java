// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: keeps nothing beyond the process.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;

public class SharedPrefsCookiePersistor {
    /**
     * The context is ignored; unlike the library, nothing is written to shared preferences.
     */
    public SharedPrefsCookiePersistor(Context context) {
    }
}
