// Stand-in for sqlite.Database (datatransport database wrapper, renamed), compile-level only.
package sqlite;

public class Database {
    public Object getState() {
        return null;
    }

    public Statement compileStatement(String sql) {
        return null;
    }

    public void execSql(String sql, Object[] bindArgs) {
    }
}
