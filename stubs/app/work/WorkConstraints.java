// Stand-in for WorkManager's Constraints (library internal renamed in the app).
package app.work;

public class WorkConstraints {
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;

    /**
     * Always false here; WorkManager's Constraints returns true once content-URI triggers are
     * added.
     */
    public boolean hasContentUriTriggers() {
        return false;
    }
}
