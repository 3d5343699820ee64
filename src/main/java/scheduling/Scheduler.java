/*
 * Schedules a named job with delay, repeat and retry values; the deprecated overload differs only
 * in taking the last value as long.
 */
package scheduling;

import java.util.concurrent.TimeUnit;

public interface Scheduler {

    void schedule(String name, long initialDelay, long repeat, long retry, TimeUnit timeUnit, int millis);

    @Deprecated
    void scheduleLegacy(String name, long initialDelay, long repeat, long retry, TimeUnit timeUnit, long millis);
}
