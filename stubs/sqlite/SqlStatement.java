// Stand-in for sqlite.SqlStatement (androidx.sqlite SupportSQLiteStatement, renamed), compile-level only.
package sqlite;

public interface SqlStatement {
    int executeUpdateDelete();

    long executeInsert();
}
