/*
 * Lazily creates one shared BoostScheduler whose executor runs submitted tasks one at a time, in
 * submission order, on a single thread.
 */
package app.boost;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A single background thread for boost bookkeeping.
 */
public class BoostScheduler {
    private static BoostScheduler instance;

    public final Executor executor = Executors.newSingleThreadExecutor();

    public static synchronized BoostScheduler getInstance() {
        if (instance == null) {
            instance = new BoostScheduler();
        }
        return instance;
    }
}
