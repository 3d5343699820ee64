/*
 * Creates one main-thread executor and one background executor at class load and shares them
 * everywhere.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * Shared executors, one instance each, for task listeners.
 */
public final class TaskExecutors {

    public static final Executor mainThreadExecutor = new MainThreadExecutor();
    public static final Executor backgroundExecutor = new BackgroundExecutor();
}
