/*
 * Replaces what is stored under LastBoost with the activity's current boostApps list when run.
 */
package helpers;

import com.rallemex.superbooster.activities.boost.BoostingActivity;

import data.AppDataStore;

/**
 * Records the apps of this boost as the last boost.
 */
public class BoostEventTask implements Runnable {
    public final BoostingActivity activity;

    public BoostEventTask(BoostingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The delete runs before the save, so the save is the last write to LastBoost.
        AppDataStore.getInstance().delete("LastBoost", null, null);
        AppDataStore.getInstance().save("LastBoost", activity.boostApps);
    }
}
