/*
 * Reads and sets the notification interruption filter through the system NotificationManager,
 * treating alarms-only as on and all as off. Below Android M, isActive reports false and setActive
 * writes nothing.
 */
package app.features;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.rallemex.superbooster.MyApp;

/**
 * Do-not-disturb state as Home's exit path sees it: "active" is the alarms-only filter.
 */
public class DndController {

    private static NotificationManager manager() {
        return (NotificationManager) MyApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static boolean isActive() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && manager().getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALARMS;
    }

    /** Nothing in the app asks for DND to stay on after leaving. */
    public static boolean isKeptOn() {
        return false;
    }

    public static void setActive(boolean active) {
        // Changing the filter needs notification-policy access. Without it the call is skipped, so
        // setActive(true) may leave the filter unchanged without any signal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && manager().isNotificationPolicyAccessGranted()) {
            manager().setInterruptionFilter(active ? NotificationManager.INTERRUPTION_FILTER_ALARMS
                    : NotificationManager.INTERRUPTION_FILTER_ALL);
        }
    }
}
