// Stand-in for Firestore's SQLiteMutationQueue (compile-level).
package com.google.firebase.firestore.local;

import android.database.Cursor;
import java.util.List;

public class SQLiteMutationQueue {
    public static Object a(SQLiteMutationQueue queue, Cursor cursor) {
        return null;
    }

    public static Object l(SQLiteMutationQueue queue, int position, Cursor cursor) {
        return null;
    }

    public static void j(List list, Cursor cursor) {
    }
}
