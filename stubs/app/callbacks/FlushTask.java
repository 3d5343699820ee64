// Stand-in for an SDK's queued flush runnable (compile-level).
package app.callbacks;

import analytics.queue.EventTracker;

public class FlushTask implements Runnable {
    public FlushTask(EventTracker tracker) {
    }

    public void run() {
    }
}
