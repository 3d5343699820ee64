// Stand-in for app.ads.dispatch.SqliteProgramAdapter (androidx.sqlite FrameworkSQLiteProgram, copied), compile-level only.
package app.ads.dispatch;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramAdapter {
    public SqliteProgramAdapter(SQLiteProgram program) {
    }
}
