// Stand-in for a renamed datatransport uploader (compile-level).
package scheduling;

import metrics.DroppedEvent;

public class EventUploader {
    public EventUploader eventStore;
    public EventUploader metricsStore;

    public void recordSuccess(Iterable a) {
    }

    public void recordDropped(long a, DroppedEvent.Reason b, String c) {
    }
}
