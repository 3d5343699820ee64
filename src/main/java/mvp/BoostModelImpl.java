/*
 * Holds the BoostSession and creates a BoostListenerImpl bound to this model, which MemoryScanTask
 * passes to its BoostManager.
 */
package mvp;

import app.ads.dispatch.BoostSession;
import callbacks.BoostListenerImpl;

/**
 * Links the presenter with the listener that receives the scan's results.
 */
public class BoostModelImpl implements BoostModel {
    public final BoostSession session;
    public final BoostListenerImpl listener;

    public BoostModelImpl(BoostSession session) {
        this.session = session;
        this.listener = new BoostListenerImpl(this);
    }
}
