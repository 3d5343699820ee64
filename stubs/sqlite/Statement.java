// Stand-in for a renamed SQLite statement wrapper (compile-level).
package sqlite;

/**
 * Binds store nothing here; a SQLite statement keeps each value by index.
 */
public class Statement {
    public void bindBlob(int index, byte[] value) {
    }

    public void bindDouble(int index, double value) {
    }

    public void bindLong(int index, long value) {
    }

    public void bindNull(int index) {
    }

    public void bindString(int index, String value) {
    }
}
