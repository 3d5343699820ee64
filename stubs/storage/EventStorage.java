// Stand-in for an SDK event-storage interface (compile-level).
package storage;

public interface EventStorage {
    encoding.Encoding ENCODING = null;
    transport.Encoding DEFAULT_ENCODING = null;

    interface Transform {
        Object apply(Object value);
    }

    interface Operation {
        Object apply(Object value);
    }
}
