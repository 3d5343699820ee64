// Stand-in for Firestore's SQLiteBundleCache (compile-level).
package com.google.firebase.firestore.local;

import android.database.Cursor;

public class SQLiteBundleCache {
    public static Object b(SQLiteBundleCache cache, String name, Cursor cursor) {
        return null;
    }
}
