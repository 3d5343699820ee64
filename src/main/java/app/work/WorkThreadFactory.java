/*
 * Creates unstarted threads for the given runnables, numbering them through an atomic counter
 * owned by this factory; the configuration argument is not stored.
 */
package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class WorkThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount;
    public final boolean daemon;

    public WorkThreadFactory(androidx.work.b_2 configuration,
                             boolean daemon) {
        this.daemon = daemon;
        // Starting at 0 with incrementAndGet makes the first thread end in 1, and concurrent calls
        // still get distinct numbers.
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The flag picks the name prefix; every new thread gets the next number.
        String name = daemon ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, name + threadCount.incrementAndGet());
    }
}
