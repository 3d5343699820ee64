/*
 * Lets the boost list screen serve as both the presenter's view and its callback, so
 * WhitelistFilterTask can cast the session callback back to this and reach the activity.
 */
package controller;

import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;

import callbacks.BoostState;
import mvp.BoostView;

/**
 * The boost list screen as the presenter's view and callback.
 */
public class BoostController implements BoostView, BoostState {
    public final BoostStopRunningAppsActivity activity;

    public BoostController(BoostStopRunningAppsActivity activity) {
        this.activity = activity;
    }
}
