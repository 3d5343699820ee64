// Stand-in for an SDK event-storage interface (compile-level).
package storage;

public interface EventStorage {
}
