// Stand-in for an SDK SQLite event store (compile-level).
package database;

import android.database.sqlite.SQLiteOpenHelper;
import java.util.List;

public class SqliteEventStorage {
    public SQLiteOpenHelper helper;

    public void remove(List<?> events) {
    }
}
