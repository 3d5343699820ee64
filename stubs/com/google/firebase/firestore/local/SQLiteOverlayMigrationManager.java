// Stand-in for Firestore's SQLiteOverlayMigrationManager (compile-level).
package com.google.firebase.firestore.local;

import android.database.Cursor;
import java.util.Set;

public class SQLiteOverlayMigrationManager {
    public static void a(Set set, Cursor cursor) {
    }

    public static void b(Boolean[] flags, Cursor cursor) {
    }

    public static void c(SQLiteOverlayMigrationManager manager) {
    }
}
