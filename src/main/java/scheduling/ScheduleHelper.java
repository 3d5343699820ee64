package scheduling;

import java.util.concurrent.TimeUnit;

public final class ScheduleHelper {

    // Forwards to the deprecated overload that takes the last value as a long.
    @SuppressWarnings("deprecation")
    public static void schedule(Scheduler scheduler, String name, long initialDelay, long repeat, long retry, TimeUnit timeUnit, int millis) {
        scheduler.scheduleLegacy(name, initialDelay, repeat, retry, timeUnit, millis);
    }
}
