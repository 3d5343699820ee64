/*
 * Opens app_data.db and creates the five list tables when the file is first made. One instance is
 * kept per application context. Rows are read back in rowid order, looked up by package name, and
 * added one at a time or in a single transaction. Deletes take the caller's where clause.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mirilio.entity.AppInfo;
import com.mirilio.entity.AppProcessInfo;
import com.rallemex.superbooster.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored app lists, one SQLite table per list name, each row a package and its label.
 */
public class AppDataStore extends SQLiteOpenHelper {
    /**
     * Tables are created only in onCreate, which runs once, when the database file is first made.
     * Callers must pass one of these names, since any other table makes the query or insert fail.
     */
    private static final String[] TABLES = {"BlockInternetWhitelist", "BoostWhitelist", "BoostTemp", "LastBoost", "Process"};

    private static AppDataStore instance;

    private final Context context;

    private AppDataStore(Context context) {
        super(context, "app_data.db", null, 1);
        this.context = context;
    }

    public static synchronized AppDataStore getInstance() {
        // Compares the stored context with the application instance by reference, and builds a new
        // helper when they differ.
        if (instance == null || instance.context != MyApp.getInstance()) {
            instance = new AppDataStore(MyApp.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            // No primary key or unique constraint, so the same package can be stored more than
            // once; contains and delete then see every copy.
            db.execSQL("CREATE TABLE " + table + " (packageName TEXT NOT NULL, appName TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<AppInfo> loadAppInfos(String table) {
        ArrayList<AppInfo> list = new ArrayList<>();
        // SQLite gives each new row a rowid one above the table's largest, so sorting by rowid
        // lists rows in the order they were added. try-with-resources closes the cursor.
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"packageName", "appName"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                AppInfo info = new AppInfo();
                info.setPackageName(cursor.getString(0));
                info.setAppName(cursor.getString(1));
                list.add(info);
            }
        }
        return list;
    }

    public boolean contains(String table, AppInfo info) {
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"packageName"}, "packageName=?",
                new String[]{info.getPackageName()}, null, null, null)) {
            // True when at least one row has the package; the label is not compared.
            return cursor.moveToFirst();
        }
    }

    public void insert(String table, AppInfo info) {
        insert(getWritableDatabase(), table, info.getPackageName(), info.getAppName());
    }

    public void delete(String table, String where, String[] args) {
        // where and args are passed straight through, and a null where deletes every row in the
        // table.
        getWritableDatabase().delete(table, where, args);
    }

    /**
     * Adds every row of the list; rows are AppInfo or AppProcessInfo.
     */
    public void save(String table, List<?> rows) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Elements of any other type are skipped: a list of three AppProcessInfo and one
            // String adds three rows.
            for (Object row : rows) {
                if (row instanceof AppProcessInfo) {
                    insert(db, table, ((AppProcessInfo) row).packageName, ((AppProcessInfo) row).appName);
                } else if (row instanceof AppInfo) {
                    insert(db, table, ((AppInfo) row).getPackageName(), ((AppInfo) row).getAppName());
                }
            }
            // Without this call, endTransaction rolls back every row added in the loop.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void insert(SQLiteDatabase db, String table, String packageName, String appName) {
        ContentValues values = new ContentValues();
        values.put("packageName", packageName);
        values.put("appName", appName);
        // db.insert reports failure by returning -1 instead of throwing. The result is ignored, so
        // a failed row is skipped and the rest of the transaction still commits.
        db.insert(table, null, values);
    }
}
