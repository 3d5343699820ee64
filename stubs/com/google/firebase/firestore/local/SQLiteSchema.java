// Stand-in for Firestore's SQLiteSchema (compile-level).
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Consumer;

public class SQLiteSchema {
    public static void a(SQLiteSchema schema) {
    }

    public static void b(SQLiteSchema schema) {
    }

    public static void c(SQLiteSchema schema) {
    }

    public static void g(SQLiteSchema schema) {
    }

    public static void i(SQLiteSchema schema) {
    }

    public static void k(SQLiteSchema schema) {
    }

    public static void l(SQLiteSchema schema) {
    }

    public static void r(SQLiteSchema schema) {
    }

    public static void j(SQLiteSchema schema, Cursor cursor) {
    }

    public static void m(SQLiteSchema schema, Cursor cursor) {
    }

    public static void n(SQLiteSchema schema, Cursor cursor) {
    }

    public static void h(Consumer consumer, Cursor cursor) {
    }

    public static void e(boolean[] flags, SQLiteStatement statement, Cursor cursor) {
    }

    public static void f(MemoryIndexManager.MemoryCollectionParentIndex index, SQLiteStatement statement, ResourcePath path) {
    }

    public static void p(SQLiteSchema schema, String name, Cursor cursor) {
    }
}
