/*
 * Holds one Scheduler, fixed at construction, for other code to reach.
 */
package scheduling;

public class SchedulerHolder {

    public final Scheduler scheduler;

    public SchedulerHolder(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
