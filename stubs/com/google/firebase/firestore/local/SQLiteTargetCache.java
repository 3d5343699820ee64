// Stand-in for Firestore's SQLiteTargetCache (compile-level).
package com.google.firebase.firestore.local;

import android.database.Cursor;
import com.google.firebase.firestore.util.Consumer;

public class SQLiteTargetCache {
    public static void a(DocumentKeysHolder holder, Cursor cursor) {
    }

    public static void c(SQLiteTargetCache cache, Consumer consumer, Cursor cursor) {
    }

    public static void e(SQLiteTargetCache cache, Cursor cursor) {
    }

    public static class DocumentKeysHolder {
    }
}
