// Stand-in for a SQLite database interface (SupportSQLiteDatabase-like) (compile-level).
package sqlite;

public interface SqliteDatabase {
    boolean isWriteAheadLoggingEnabled();

    boolean isReadOnly();
}
