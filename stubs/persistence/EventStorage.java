// Stand-in for a transport event store (SQLiteEventStore-like) (compile-level).
package persistence;

import transport.Encoding;

public class EventStorage {
    public static final Encoding ENCODING = null;

    public interface Function {
        Object apply(Object value);
    }
}
