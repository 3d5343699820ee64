/*
 * Collects the results of a boost scan on the thread that builds the manager. The Handler created
 * in the constructor receives the messages that BoostTask posts from its background run. For
 * message 2 it either hands the collected process list to a WhitelistFilterTask on a new thread,
 * or, when the list is empty, opens BoostingActivity and finishes the calling activity. Static
 * helpers read the boost and block-internet whitelists from AppDataStore, remove processes by
 * package name and clear stored boost data. BoostTask checks isHandlerAlive before each post so
 * that no message goes to a handler whose looper thread has ended.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;
import com.rallemex.superbooster.activities.boost.BoostingActivity;
import com.mirilio.entity.AppInfo;
import com.mirilio.entity.AppProcessInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callbacks.BoostListenerImpl;
import callbacks.BoostState;
import callbacks.WhitelistFilterTask;
import controller.BoostController;
import data.AppDataStore;
import app.ads.dispatch.BoostSession;
import analytics.text.LongFormatter;

public class BoostManager {
    public Context context;
    public Handler handler;
    public ActivityManager activityManager;
    public PackageManager packageManager;

    public BoostManager(Context ctx, BoostListener listener) {
        // Keeps the application context rather than the caller's, so the manager holds no
        // reference to an activity.
        this.context = ctx.getApplicationContext();
        // If either service lookup throws, the exception is swallowed and the field stays null.
        try {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            packageManager = context.getPackageManager();
        } catch (Exception exception) {
            exception.getMessage();
        }

        // The no-argument Handler binds to the looper of the constructing thread, so the manager
        // must be built on a thread that has one. BoostTask sends message 1 for progress (arg1 is
        // the step, arg2 the total), 2 with the final process list in obj, and 3 with a newly
        // added process's memory as a Long.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (listener != null) {
                    switch (msg.what) {
                        case 1: {
                            // The listener must be a BoostListenerImpl; any other implementation
                            // makes this cast throw ClassCastException.
                            BoostSession session = ((BoostListenerImpl) listener).host.session;
                            if (session != null) {
                                BoostState state = (BoostState) session.callback;
                            }
                            break;
                        }

                        case 2: {
                            // The list built by BoostTask. It is empty when no process source or
                            // running-process list was available.
                            List processes = (List) msg.obj;
                            BoostListenerImpl listenerImpl = (BoostListenerImpl) listener;
                            if (processes != null && !processes.isEmpty()) {
                                // Filter the fetched processes off the main thread
                                new Thread(new WhitelistFilterTask(listenerImpl, processes)).start();
                            } else {
                                // Nothing to stop: go straight to the boosting screen
                                BoostSession session = listenerImpl.host.session;
                                // When there is no session or no callback, an empty list produces
                                // no navigation at all.
                                if (session != null) {
                                    Object callback = session.callback;
                                    if ((BoostState) callback != null) {
                                        // The session callback must be a BoostController, which
                                        // gives access to the activity that started the scan.
                                        BoostController controller = (BoostController) callback;
                                        String tag = BoostStopRunningAppsActivity.TAG;
                                        LongFormatter.format(-8974999607442L);
                                        Context activityContext = controller.activity.context;
                                        int mode = BoostingActivity.MODE;
                                        LongFormatter.format(-7733754058898L);
                                        Intent intent = new Intent(activityContext, BoostingActivity.class);
                                        // REORDER_TO_FRONT brings an existing BoostingActivity in
                                        // the task forward instead of stacking a new one, and
                                        // finish() removes the calling screen so Back does not
                                        // return to it.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        activityContext.startActivity(intent);
                                        controller.activity.finish();
                                    }
                                }
                            }
                            break;
                        }

                        case 3:
                            ((Long) msg.obj).longValue();
                            break;
                    }
                }
            }
        };
    }

    public interface BoostListener {}

    /**
     * Returns true only when the handler exists, has a looper, and that looper's thread is still
     * running.
     */
    public static boolean isHandlerAlive(BoostManager manager) {
        boolean result = false;
        Handler handler = manager.handler;
        if (handler != null && handler.getLooper() != null && manager.handler.getLooper().getThread().isAlive()) {
            result = true;
        }
        return result;
    }

    /**
     * Modifies the given list in place and returns the same instance. For each whitelist entry it
     * removes every process with the same package name, so duplicates all go. The whitelist must
     * actually be an ArrayList, or the cast below throws.
     */
    public static List<AppProcessInfo> removeWhitelisted(List<AppProcessInfo> processes) {
        List<AppInfo> whitelist = getBoostWhitelist();
        if (!processes.isEmpty()) {
            ArrayList<AppInfo> whitelistedApps = (ArrayList<AppInfo>) whitelist;
            if (!whitelistedApps.isEmpty()) {
                for (AppInfo whitelistedApp : whitelistedApps) {
                    Iterator<AppProcessInfo> iterator = processes.iterator();
                    while (iterator.hasNext()) {
                        // Match by package name
                        if (iterator.next().packageName.equals(whitelistedApp.getPackageName())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        return processes;
    }

    public static List<AppInfo> getBlockInternetWhitelist() {
        return AppDataStore.getInstance().loadAppInfos("BlockInternetWhitelist");
    }

    public static List<AppInfo> getBoostWhitelist() {
        return AppDataStore.getInstance().loadAppInfos("BoostWhitelist");
    }

    /**
     * The SchedulerTask is queued on the scheduler's executor and runs asynchronously, while both
     * table deletions run on the caller's thread.
     */
    public static void clearBoostCache() {
        BoostScheduler scheduler = BoostScheduler.getInstance();
        scheduler.executor.execute(new SchedulerTask(scheduler, 0, "available_memory_after_boost"));
        AppDataStore.getInstance().delete("BoostTemp", null, null);
        AppDataStore.getInstance().delete("LastBoost", null, null);
    }

    /**
     * Modifies list1 in place and returns it. An entry of list2 is used only when list1 contains
     * it by AppProcessInfo.equals. Then every list1 entry with that package name is removed,
     * including entries that are not equal to it.
     */
    public static List<AppProcessInfo> removeContained(List<AppProcessInfo> list1, List<AppProcessInfo> list2) {
        // A null list2 is treated as empty, so list1 comes back unchanged.
        if (list2 == null) {
            list2 = new ArrayList<>();
        }
        if (!list1.isEmpty()) {
            if (!list2.isEmpty()) {
                for (AppProcessInfo app : list2) {
                    if (list1.contains(app)) {
                        Iterator<AppProcessInfo> iterator = list1.iterator();
                        while (iterator.hasNext()) {
                            // Match by package name
                            if (iterator.next().packageName.equals(app.packageName)) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
        }
        return list1;
    }
}
