/*
 * Holds one shared EventTracker and an atomic started flag for the process.
 */
package analytics.queue;

import java.util.concurrent.atomic.AtomicBoolean;

public class TrackerHolder {
    public static EventTracker instance = null;
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
