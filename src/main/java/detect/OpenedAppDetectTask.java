/*
 * Polls usage events once a second on the service's handler and keeps the package of the latest
 * move to the foreground in openedPackage. Each run queries the window from the previous run's
 * time up to now, then posts itself again, so runs keep chaining until the handler drops them.
 */
package detect;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.rallemex.superbooster.service.OpenedAppDetectService;

/**
 * Runs on the service's handler: notes the app most recently brought to the foreground, then
 * posts itself again. The service's onDestroy removes it from the handler.
 */
public class OpenedAppDetectTask implements Runnable {
    public static final long INTERVAL = 1000;

    public final OpenedAppDetectService service;

    public String openedPackage;

    /**
     * Starts one interval back, so the first run looks at the last second of events.
     */
    private long lastCheck = System.currentTimeMillis() - INTERVAL;

    public OpenedAppDetectTask(OpenedAppDetectService service) {
        this.service = service;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        UsageStatsManager manager = (UsageStatsManager) service.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager != null) {
            UsageEvents events = manager.queryEvents(lastCheck, now);
            UsageEvents.Event event = new UsageEvents.Event();
            while (events != null && events.getNextEvent(event)) {
                if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    // Later events overwrite earlier ones, so the last foreground move in the
                    // window wins. A window with none keeps the old value.
                    openedPackage = event.getPackageName();
                }
            }
        }
        lastCheck = now;
        // Rescheduling also happens when the manager is null, so polling continues.
        service.handler.postDelayed(this, INTERVAL);
    }
}
