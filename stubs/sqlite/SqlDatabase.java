// Stand-in for sqlite.SqlDatabase (androidx.sqlite SupportSQLiteDatabase, renamed), compile-level only.
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;
import java.io.IOException;
import java.util.List;

public interface SqlDatabase {
    List<Pair<String, String>> getAttachedDbs();

    void execSql(String a);

    void execSqlWithArgs(String a, Object[] b);

    void beginTransactionNonExclusive();

    SqlStatement compileStatement(String a);

    Cursor rawQuery(SqlQuery a);

    Cursor query(String a);

    boolean inTransaction();

    void beginTransaction();

    void close() throws IOException;

    void endTransaction();

    boolean isWriteAheadLoggingEnabled();

    String getPath();

    Cursor rawQueryWithSignal(SqlQuery a, CancellationSignal b);

    boolean isOpen();

    void setTransactionSuccessful();
}
