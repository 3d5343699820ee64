/*
 * Accessibility service that walks the system Settings app through a queue of packages.
 * requestForceStop opens an app's details page, and each later Settings window event advances a
 * two-step state: press the force-stop button, then press the confirm button. next() then goes
 * back and opens the next package from pendingPackages until the queue is empty. Events are
 * ignored unless ServiceHost.state is 1, and results reach BoostAccessibilityActivity as an int
 * extra.
 */
package app.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.rallemex.superbooster.activities.boost.BoostAccessibilityActivity;

import java.util.ArrayList;
import java.util.List;

import analytics.text.LongFormatter;
import overlay.ServiceHost;

/**
 * Force-stops apps one by one during a stop pass: it opens each app's details page, presses
 * "Force stop" and confirms. Action 6 tells BoostAccessibilityActivity that back may be used
 * (an app could not be stopped), action 7 that the pass is done.
 */
public class AppForceStopService extends AccessibilityService {
    /**
     * Static queue shared with whatever starts a pass; next() takes packages from the front.
     */
    public static List<String> pendingPackages = new ArrayList<>();

    private static final String SETTINGS_PACKAGE = "com.android.settings";

    // 0 = waiting for the details page, 1 = waiting for the confirm dialog
    private int step = 0;

    public static void requestForceStop(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        // NEW_TASK is required because the caller may be this service or another non-activity
        // context. EXCLUDE_FROM_RECENTS keeps each details page out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * True when the user has enabled this service in the accessibility settings.
     */
    public static boolean isEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting is a colon-separated list of flattened component names, so a substring match
        // on this service's name is enough. A null value means no service is enabled.
        return enabled != null && enabled.contains(new ComponentName(context, AppForceStopService.class).flattenToString());
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Only windows from the Settings app count, and only while a pass runs (state 1), so stray
        // events neither click anything nor advance the queue.
        if (ServiceHost.state != 1 || event.getPackageName() == null || !SETTINGS_PACKAGE.contentEquals(event.getPackageName())) {
            return;
        }
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return;
        }
        if (step == 0) {
            AccessibilityNodeInfo button = find(root, SETTINGS_PACKAGE + ":id/force_stop_button", "Force stop");
            if (button == null) {
                return;
            }
            // A disabled button cannot be pressed and no dialog will follow, so the service
            // reports 6 and moves on instead of waiting.
            if (button.isEnabled()) {
                button.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                // Step 1 makes the next Settings event look for the confirm dialog's OK button
                // instead of the force-stop button.
                step = 1;
            } else {
                report(6);
                next();
            }
        } else {
            AccessibilityNodeInfo ok = find(root, "android:id/button1", "OK");
            // If the dialog is not up yet, nothing changes and a later event tries again.
            if (ok != null) {
                ok.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                next();
            }
        }
    }

    @Override
    public void onInterrupt() {
        // An interruption is reported the same way as an app that could not be stopped.
        report(6);
    }

    /**
     * Looks the node up by resource id first and by visible text second, and returns the first
     * match, or null when both searches find nothing.
     */
    private static AccessibilityNodeInfo find(AccessibilityNodeInfo root, String viewId, String text) {
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByViewId(viewId);
        if (nodes == null || nodes.isEmpty()) {
            nodes = root.findAccessibilityNodeInfosByText(text);
        }
        return nodes == null || nodes.isEmpty() ? null : nodes.get(0);
    }

    /**
     * Leaves the details page and asks for the next app, or ends the pass.
     */
    public void next() {
        // Resetting first means the next app's details page is handled as step 0, even if this one
        // was left mid-dialog.
        step = 0;
        performGlobalAction(GLOBAL_ACTION_BACK);
        if (pendingPackages.isEmpty()) {
            ServiceHost.notifyState(0);
            report(7);
        } else {
            // With two pending packages A and B, the first next() opens A, the second opens B, and
            // the third ends the pass with state 0 and action 7.
            requestForceStop(this, pendingPackages.remove(0));
        }
    }

    private void report(int action) {
        Intent intent = new Intent(this, BoostAccessibilityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extra key comes from LongFormatter and must match the key the activity reads.
        intent.putExtra(LongFormatter.format(-5955637598354L), action);
        startActivity(intent);
    }
}
