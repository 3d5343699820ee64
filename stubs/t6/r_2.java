// Stand-in for a renamed datatransport class (database helper) (compile-level).
package t6;

import android.database.sqlite.SQLiteDatabase;

public class r_2 {
    public SQLiteDatabase getWritableDatabase() {
        return null;
    }
}
