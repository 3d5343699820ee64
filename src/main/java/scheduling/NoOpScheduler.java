/*
 * Accepts scheduling requests and schedules nothing. schedule forwards through ScheduleHelper to
 * scheduleLegacy, which only passes name and unit to Intrinsics.g and returns.
 */
package scheduling;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import runtime.Intrinsics;

public final class NoOpScheduler implements Scheduler {

    @Override
    public void schedule(String name, long initialDelay, long repeat, long retry, TimeUnit timeUnit, int millis) {
        ScheduleHelper.schedule(this, name, initialDelay, repeat, retry, timeUnit, millis);
    }

    @Override
    @Deprecated
    public void scheduleLegacy(@NotNull String name, long initialDelay, long repeat, long retry, @NotNull TimeUnit timeUnit, long millis) {
        Intrinsics.g(name, "name");
        Intrinsics.g(timeUnit, "unit");
    }
}
