// Stand-in for a renamed SQLite statement wrapper (compile-level).
package sqlite;

public class Statement {
    public void bindBlob(int a, byte[] b) {
    }

    public void bindDouble(int a, double b) {
    }

    public void bindLong(int a, long b) {
    }

    public void bindNull(int a) {
    }

    public void bindString(int a, String b) {
    }
}
