/*
 * Maps app_info rows to AppInfo objects. The two selects go through one query helper that reads
 * columns by position. Writes use insertWithOnConflict or update on the helper's writable
 * database. AppDatabase constructs it with itself.
 */
package com.rallemex.superbooster.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the app_info table. Queries run on the calling thread, the UI thread included.
 */
public class AppInfoDao {
    private final AppDatabase database;

    AppInfoDao(AppDatabase database) {
        this.database = database;
    }

    public AppInfo select(String packageName) {
        List<AppInfo> rows = query("SELECT packageName, appName, gameTraySelected FROM app_info WHERE packageName = ?",
                new String[]{packageName});
        // packageName is the table's primary key, so at most one row comes back; null means there
        // is no row for that package.
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<AppInfo> selectGameTray() {
        // The flag is stored as 0 or 1, so binding the string "1" returns only the ticked rows.
        return query("SELECT packageName, appName, gameTraySelected FROM app_info WHERE gameTraySelected = ?",
                new String[]{"1"});
    }

    /** Inserts or replaces each row, keyed by package name. */
    public void insert(List<AppInfo> list) {
        SQLiteDatabase db = database.getWritableDatabase();
        // One transaction makes the list all-or-nothing. If an insert throws,
        // setTransactionSuccessful is never reached and endTransaction rolls every row back. The
        // single-row insert uses the same database object on the same thread, so its writes join
        // this transaction.
        db.beginTransaction();
        try {
            for (AppInfo info : list) {
                insert(info);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void insert(AppInfo info) {
        ContentValues values = new ContentValues();
        values.put("packageName", info.getPackageName());
        values.put("appName", info.getAppName());
        // Boolean.TRUE.equals treats a null flag as unselected instead of failing on unboxing.
        values.put("gameTraySelected", Boolean.TRUE.equals(info.isGameTraySelected()) ? 1 : 0);
        database.getWritableDatabase().insertWithOnConflict("app_info", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update(String packageName, boolean selected) {
        ContentValues values = new ContentValues();
        values.put("gameTraySelected", selected ? 1 : 0);
        // A package with no row is left alone; update never adds a row.
        database.getWritableDatabase().update("app_info", values, "packageName = ?", new String[]{packageName});
    }

    private List<AppInfo> query(String sql, String[] args) {
        List<AppInfo> rows = new ArrayList<>();
        Cursor cursor = database.getReadableDatabase().rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                AppInfo info = new AppInfo();
                // Columns are read by index, so every SELECT must list packageName, appName and
                // gameTraySelected in that order.
                info.setPackageName(cursor.getString(0));
                info.setAppName(cursor.getString(1));
                info.setGameTraySelected(cursor.getInt(2) != 0);
                rows.add(info);
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        return rows;
    }
}
