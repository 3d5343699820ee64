// Stand-in for com.google.firebase.firestore.local.SQLitePersistence (Firebase internal), compile-level only.
package com.google.firebase.firestore.local;

import android.database.Cursor;

public class SQLitePersistence {
    public static Object a(Cursor cursor) {
        return null;
    }

    public static Object b(Cursor cursor) {
        return null;
    }
}
