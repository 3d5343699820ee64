/*
 * Ties the boost scan's listener to the model that owns it, so that tasks given the listener can
 * reach the model's session.
 */
package callbacks;

import app.boost.BoostManager;
import mvp.BoostModelImpl;

/**
 * Receives the boost scan's results for the model it belongs to.
 */
public class BoostListenerImpl implements BoostManager.BoostListener {
    public final BoostModelImpl host;

    public BoostListenerImpl(BoostModelImpl host) {
        this.host = host;
    }
}
