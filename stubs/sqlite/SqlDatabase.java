// Stand-in for sqlite.SqlDatabase (androidx.sqlite SupportSQLiteDatabase, renamed), compile-level only.
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;
import java.io.IOException;
import java.util.List;

public interface SqlDatabase {
    List<Pair<String, String>> getAttachedDbs();

    void execSql(String sql);

    void execSqlWithArgs(String sql, Object[] bindArgs);

    void beginTransactionNonExclusive();

    SqlStatement compileStatement(String sql);

    Cursor rawQuery(SqlQuery query);

    Cursor query(String sql);

    boolean inTransaction();

    void beginTransaction();

    void close() throws IOException;

    void endTransaction();

    boolean isWriteAheadLoggingEnabled();

    String getPath();

    Cursor rawQueryWithSignal(SqlQuery query, CancellationSignal cancellationSignal);

    boolean isOpen();

    void setTransactionSuccessful();
}
