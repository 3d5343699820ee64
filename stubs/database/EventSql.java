// Stand-in for an SDK's event SQL helpers (compile-level).
package database;

import android.database.sqlite.SQLiteOpenHelper;
import event.Event2;
import java.util.List;

public class EventSql {
    public static class EventQueries {
        public static void setOutgoing(SQLiteOpenHelper helper, boolean outgoing, List<?> events) {
        }

        public static List<Event2> selectEvents(SQLiteOpenHelper helper, int limit) {
            return null;
        }
    }
}
