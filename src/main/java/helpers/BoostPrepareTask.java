/*
 * Does no preparation work itself. Its run only posts a BoostReadyEvent on the default EventBus,
 * whose subscribers receive it on the thread mode they declare.
 */
package helpers;

import com.rallemex.superbooster.activities.boost.BoostingActivity;

import org.greenrobot.eventbus.EventBus;

import events.BoostReadyEvent;

/**
 * Runs off the main thread before a boost and then tells the boosting screen to go on.
 */
public class BoostPrepareTask implements Runnable {
    public final BoostingActivity activity;

    public BoostPrepareTask(BoostingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new BoostReadyEvent());
    }
}
