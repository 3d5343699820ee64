/*
 * Wraps one BoostManager built with the model's listener. Each run creates a fresh BoostTask over
 * that same manager.
 */
package mvp;

import android.content.Context;

import app.boost.BoostManager;
import app.boost.BoostTask;

/**
 * Runs the running-apps scan. It is made on the main thread, so the manager's handler delivers the
 * results there; run() scans on the calling thread.
 */
public class MemoryScanTask implements Runnable {
    public final BoostManager manager;

    public MemoryScanTask(BoostModelImpl model, Context context) {
        this.manager = new BoostManager(context, model.listener);
    }

    @Override
    public void run() {
        // Each call scans again, and the results go to the listener taken from the model at
        // construction.
        new BoostTask(manager).run();
    }
}
