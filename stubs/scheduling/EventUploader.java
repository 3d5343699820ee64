// Stand-in for a renamed datatransport uploader (compile-level).
package scheduling;

import metrics.DroppedEvent;

public class EventUploader {
    public EventUploader eventStore;
    public EventUploader metricsStore;

    public void recordSuccess(Iterable events) {
    }

    public void recordDropped(long count, DroppedEvent.Reason reason, String logSource) {
    }
}
