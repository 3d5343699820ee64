// Stand-in for Firestore's SQLiteDocumentOverlayCache (compile-level).
package com.google.firebase.firestore.local;

import android.database.Cursor;
import com.google.firebase.firestore.util.BackgroundQueue;
import java.util.Map;

public class SQLiteDocumentOverlayCache {
    public static Object a(SQLiteDocumentOverlayCache cache, Cursor cursor) {
        return null;
    }

    public static void b(SQLiteDocumentOverlayCache cache, int[] ints, String[] first, String[] second, BackgroundQueue queue, Map map, Cursor cursor) {
    }

    public static void c(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map map, Cursor cursor) {
    }

    public static void e(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map map, Cursor cursor) {
    }

    public static void f(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map map, Cursor cursor) {
    }
}
