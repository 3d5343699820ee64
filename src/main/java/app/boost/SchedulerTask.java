/*
 * Runnable meant for the scheduler's executor. It points the shared SettingsManager at the file
 * for its mode and removes the key there.
 */
package app.boost;

/**
 * Removes one key from the SettingsManager file of the given mode.
 */
public class SchedulerTask implements Runnable {
    public final BoostScheduler scheduler;
    public final int mode;
    public final String key;

    public SchedulerTask(BoostScheduler scheduler, int mode, String key) {
        this.scheduler = scheduler;
        this.mode = mode;
        this.key = key;
    }

    @Override
    public void run() {
        SettingsManager settings = SettingsManager.getInstance();
        // load must come first, because prefs is shared state that another caller may have pointed
        // at the other file.
        settings.load(mode);
        settings.prefs.edit().remove(key).apply();
    }
}
