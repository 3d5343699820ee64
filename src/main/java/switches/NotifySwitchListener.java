/*
 * Saves the flag before checking access, so on is stored even if the user then declines in the
 * system screen.
 */
package switches;

import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.suke.widget.SwitchButton;

import config.RatingCounter;

/**
 * Stores the notification setting. Switching it on opens the system's notification-access screen
 * while MyNotificationListenerService has no access yet.
 */
public class NotifySwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public NotifySwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        RatingCounter.setNotifyEnabled(isChecked);
        // getEnabledListenerPackages lists the packages with an enabled notification listener, and
        // the settings screen opens when this app's package is missing. Switching off never opens
        // it.
        if (isChecked && !NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.getPackageName())) {
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }
}
