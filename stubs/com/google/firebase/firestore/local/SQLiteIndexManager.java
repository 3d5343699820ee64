// Stand-in for Firestore's SQLiteIndexManager (compile-level).
package com.google.firebase.firestore.local;

import android.database.Cursor;
import com.google.firebase.firestore.index.IndexEntry;
import com.google.firebase.firestore.model.Document;
import java.util.ArrayList;
import java.util.Map;

public class SQLiteIndexManager {
    public static void a(SQLiteIndexManager manager, Document document, IndexEntry entry) {
    }

    public static void b(SQLiteIndexManager manager, Map map, Cursor cursor) {
    }

    public static void c(ArrayList list, Cursor cursor) {
    }

    public static void f(SQLiteIndexManager manager, Document document, IndexEntry entry) {
    }

    public static void h(Map map, Cursor cursor) {
    }
}
