/*
 * A no-op hook, so calling refresh has no effect.
 */
package device;

/**
 * Memory readings are taken fresh on every call, so there is nothing cached to refresh.
 */
public class MemoryHelper {
    public static void refresh() {
    }
}
