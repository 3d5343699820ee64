// Stand-in for app.storage.EventStorage (datatransport SQLiteEventStore, renamed), compile-level only.
package app.storage;

public class EventStorage {
    public static app.transport.StoreCommand STORE_COMMAND;

    public interface Function {
        Object apply(Object value);
    }
}
