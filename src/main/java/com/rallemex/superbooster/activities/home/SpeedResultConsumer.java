/*
 * Stores each latency reading on HomeActivity, tolerating short runs of misses, and asks the
 * activity to redraw its stats.
 */
package com.rallemex.superbooster.activities.home;

import io.reactivex.rxjava3.functions.Consumer;

public class SpeedResultConsumer implements Consumer<Float> {
    public final HomeActivity activity;

    public SpeedResultConsumer(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void accept(Float latency) throws Throwable {
        // Non-positive readings are skipped up to three times in a row before being accepted.
        if (latency > 0.0f) {
            this.activity.pingValue = latency;
            this.activity.pendingCount = 0;
        } else if (this.activity.pendingCount < 3) {
            this.activity.pendingCount++;
        } else {
            this.activity.pingValue = latency;
            this.activity.pendingCount = 0;
        }
        // For example, readings 0, 0, 0 raise pendingCount to 3 and keep the old pingValue, and a
        // fourth 0 is stored and resets the count. updateStats(false) runs after every reading,
        // skipped or not.
        this.activity.updateStats(false);
    }
}
