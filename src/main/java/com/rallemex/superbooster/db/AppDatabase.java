/*
 * Opens the app_database SQLite file at schema version 1 and creates the app_info table the first
 * time the file is made. One instance is kept per application context, and it hands out the single
 * AppInfoDao bound to it.
 */
package com.rallemex.superbooster.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: one table of installed apps and their game-tray choice.
 */
public class AppDatabase extends SQLiteOpenHelper {
    private static AppDatabase instance;
    private final AppInfoDao appInfoDao = new AppInfoDao(this);
    private final Context context;

    private AppDatabase(Context context) {
        super(context, "app_database", null, 1);
        this.context = context;
    }

    public static synchronized AppDatabase getInstance(Context context) {
        // A new helper is made whenever the stored one belongs to a different application context.
        // The check compares contexts by reference.
        if (instance == null || instance.context != context.getApplicationContext()) instance = new AppDatabase(context.getApplicationContext());
        return instance;
    }

    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // packageName is the primary key, so AppInfoDao's replace-on-conflict insert overwrites an
        // existing row. gameTraySelected holds 0 or 1.
        db.execSQL("CREATE TABLE app_info (packageName TEXT PRIMARY KEY NOT NULL, appName TEXT, "
                + "gameTraySelected INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public interface OpenHelperFactory {
    }

    public abstract static class Migration {
    }
}
