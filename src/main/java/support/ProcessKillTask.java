/*
 * AsyncTask whose background step calls killRunningApps and then logMemoryInfo, in that order, so
 * the reading follows the kills. Its parameters are ignored and it returns no result.
 */
package support;

import android.os.AsyncTask;

import com.rallemex.superbooster.activities.game.GameBoostActivity;

/**
 * Kills the other background apps for GameBoostActivity, then reads the memory figures. It is
 * started from a worker thread, so it touches no view.
 */
public class ProcessKillTask extends AsyncTask<String, Void, Void> {
    public final GameBoostActivity activity;

    public ProcessKillTask(GameBoostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(String... params) {
        activity.killRunningApps();
        GameBoostActivity.logMemoryInfo(activity);
        return null;
    }
}
