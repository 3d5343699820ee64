// Stand-in for sqlite.OpenHelper (androidx.sqlite SupportSQLiteOpenHelper, renamed), compile-level only.
package sqlite;

public interface OpenHelper {
    class MigrationContainer {
    }
}
