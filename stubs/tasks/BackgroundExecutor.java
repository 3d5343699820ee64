// Stand-in for the background executor of a tasks-library copy (compile-level).
package tasks;

import java.util.concurrent.Executor;

public class BackgroundExecutor implements Executor {
    /**
     * Runnables are dropped here and never run, unlike a real executor.
     */
    public void execute(Runnable runnable) {
    }
}
