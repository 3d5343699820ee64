// Stand-in for app.work.WorkLogger (WorkManager Logger, copied), compile-level only.
package app.work;

public class WorkLogger {
    /**
     * Returns name unchanged here; WorkManager's Logger adds a prefix and truncates to the log-tag
     * length limit.
     */
    public static String createTag(String name) {
        return name;
    }

    public static WorkLogger get() {
        return new WorkLogger();
    }

    public void error(String tag, String message, Throwable throwable) {
    }
}
