/*
 * Handles a running-app switch change for one bound row. It first marks the row's AppProcessInfo.
 * When the adapter has a callback, it also updates BoostStopRunningAppsActivity: it adjusts
 * memoryBefore by the process's memory, adds or removes the process in runningApps, and refreshes
 * the result display. While RatingCounter reports not rated, a protected process cannot be
 * selected and is left alone on deselect.
 */
package ui;

import android.os.Build;

import size.FileSize;
import config.RatingCounter;
import process.ProcessUtils;
import ui.ToastHelper;
import app.util.IoUtils;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;
import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity.RunningAppsCallback;
import com.suke.widget.SwitchButton;
import com.mirilio.entity.AppProcessInfo;

import java.util.Iterator;

public class ProcessSwitchListener implements SwitchButton.OnCheckedChangeListener {

    public final RunningAppsAdapter adapter;
    public final AppProcessInfo info;
    /**
     * Fixed at bind time and used both to index selectedApps and for notifyItemChanged, so the
     * adapter's data and selectedApps are expected to share positions.
     */
    public final int position;

    public ProcessSwitchListener(RunningAppsAdapter adapter, AppProcessInfo info, int pos) {
        this.adapter = adapter;
        this.info = info;
        this.position = pos;
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        info.isSelected = isChecked;
        if (adapter.callback != null) {
            int i = position;

            // Only a RunningAppsCallback is handled; any other Callback implementation fails this
            // cast.
            RunningAppsCallback callback = (RunningAppsCallback) adapter.callback;
            AppProcessInfo processInfo = callback.activity.selectedApps.get(i);
            if (!isChecked) {
                RatingCounter.increment(callback.activity.context);
                // Deselecting a protected process before the app is rated returns early and leaves
                // memoryBefore, runningApps and the display unchanged.
                if (!(!RatingCounter.isRated() && ProcessUtils.isProtectedProcess(callback.activity.context, processInfo.packageName))) {
                    BoostStopRunningAppsActivity activity = callback.activity;
                    activity.memoryBefore -= processInfo.memory;
                    if (activity.runningApps.contains(processInfo)) {
                        // Removes every runningApps entry with the same processName, not only the
                        // object that contains matched.
                        Iterator<AppProcessInfo> it = callback.activity.runningApps.iterator();
                        while (it.hasNext()) {
                            if (it.next().processName.equals(processInfo.processName)) {
                                it.remove();
                            }
                        }
                    }
                } else {
                    return;
                }
            } else {
                RatingCounter.increment(callback.activity.context);
                // Selecting a protected process before the app is rated is refused: a toast is
                // shown, the flag is cleared, and row i is rebound from the model.
                if (!RatingCounter.isRated() && ProcessUtils.isProtectedProcess(callback.activity.context, processInfo.packageName)) {
                    ToastHelper.show(callback.activity.context, R.string.ry);
                    processInfo.isSelected = false;
                    callback.activity.adapter.notifyItemChanged(i);
                    return;
                }
                BoostStopRunningAppsActivity activity = callback.activity;
                // Example: with memoryBefore at 300, selecting a process of 50 raises it to 350,
                // and deselecting that process later brings it back to 300.
                activity.memoryBefore += processInfo.memory;
                if (!activity.runningApps.contains(processInfo)) {
                    callback.activity.runningApps.add(processInfo);
                }
            }
            // On Android O and later the finished result is shown; older versions display
            // memoryBefore converted into a value and a unit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                BoostStopRunningAppsActivity.showFinishedResult(callback.activity);
            } else {
                FileSize fileSize = IoUtils.toFileSize(callback.activity.memoryBefore);
                BoostStopRunningAppsActivity.updateResultText(callback.activity, fileSize.value, fileSize.unit, false);
            }
            // Reached only on the paths that changed memoryBefore, so the early returns skip this
            // sync.
            callback.activity.selectedApps.get(i).isSelected = isChecked;
        }
    }

}
