/*
 * Runs off the UI thread to strip whitelisted entries from the scan's process list. It then posts
 * to the list screen's UI thread to rebuild the screen's two lists and memory totals and to hand
 * the rows to the adapter. Finally it triggers the finished result and, when enabled, the auto
 * boost. The screen is reached through the listener's model and its session callback, which must
 * be a BoostController.
 */
package callbacks;

import android.os.Build;
import android.view.View;

import com.mirilio.entity.AppProcessInfo;
import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;

import java.util.List;

import app.boost.BoostManager;
import app.util.IoUtils;
import config.RatingCounter;
import controller.BoostController;
import process.ProcessUtils;

/**
 * Drops whitelisted apps from the scan's list off the main thread, then shows the rest on the list
 * screen: every row is ticked except protected ones while the app is not rated.
 */
public class WhitelistFilterTask implements Runnable {
    public final BoostListenerImpl listener;
    public final List<AppProcessInfo> processes;

    public WhitelistFilterTask(BoostListenerImpl listener, List processes) {
        this.listener = listener;
        this.processes = processes;
    }

    @Override
    public void run() {
        // Filters the shared list in place before the UI runnable reads it, so the UI sees only
        // the entries that remain.
        BoostManager.removeWhitelisted(processes);
        // The cast needs the session callback to be a BoostController; any other type throws
        // ClassCastException here.
        BoostStopRunningAppsActivity activity = ((BoostController) listener.host.session.callback).activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.exitHandled) {
                    return;
                }
                activity.selectedApps.clear();
                activity.runningApps.clear();
                // Both totals are reset so that a repeated run does not add to earlier sums.
                // memoryTotalFlag sums every row and memoryBefore sums only ticked rows: rows of
                // 100 and 50 with only the first ticked give 150 and 100.
                activity.memoryBefore = 0;
                activity.memoryTotalFlag = 0;
                for (AppProcessInfo info : processes) {
                    info.isSelected = RatingCounter.isRated() || !ProcessUtils.isProtectedProcess(activity, info.packageName);
                    activity.selectedApps.add(info);
                    activity.memoryTotalFlag += info.memory;
                    if (info.isSelected) {
                        activity.runningApps.add(info);
                        activity.memoryBefore += info.memory;
                    }
                }
                activity.adapter.setData(activity.selectedApps);
                activity.progressBar.setVisibility(View.GONE);
                activity.boostResult = IoUtils.toFileSize(activity.memoryBefore);
                // On Android O and later the result is shown directly; older versions send message
                // 0 to the screen's handler instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BoostStopRunningAppsActivity.showFinishedResult(activity);
                } else {
                    activity.handler.sendEmptyMessage(0);
                }
                if (RatingCounter.isAutoBoostEnabled()) {
                    activity.handler.sendEmptyMessage(1);
                }
            }
        });
    }
}
