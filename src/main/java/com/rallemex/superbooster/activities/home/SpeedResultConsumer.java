package com.rallemex.superbooster.activities.home;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives each latency reading and stores positive values at once. For example, three zero
 * readings in a row keep the old latency, and a fourth is stored.
 */
public class SpeedResultConsumer implements Consumer {
    public final HomeActivity activity;

    public SpeedResultConsumer(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void accept(Object obj) throws Throwable {
        Float f = (Float) obj;
        // Non-positive readings are skipped up to three times in a row before being accepted.
        if (f.floatValue() > 0.0f) {
            this.activity.pingValue = f;
            this.activity.pendingCount = 0;
        } else {
            HomeActivity homeActivity = this.activity;
            int i = homeActivity.pendingCount;
            if (i < 3) {
                homeActivity.pendingCount = i + 1;
            } else {
                homeActivity.pingValue = f;
                homeActivity.pendingCount = 0;
            }
        }
        int i = HomeActivity.state;
        // The view refreshes on every reading, including skipped ones.
        this.activity.updateStats(false);
    }
}
