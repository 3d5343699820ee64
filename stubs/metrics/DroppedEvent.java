// Stand-in for a renamed datatransport dropped-event class (compile-level).
package metrics;

public class DroppedEvent {
    /**
     * Only one reason exists here; datatransport's reason enum has several.
     */
    public enum Reason {
        INVALID_PAYLOD
    }
}
