/*
 * Checks notification-policy access when the switch turns on at API 23 or later. Without that
 * access it opens the system access screen and returns without saving. Turning it off, or on with
 * access or on an older release, stores the value at once.
 */
package switches;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.suke.widget.SwitchButton;

import config.RatingCounter;

/**
 * Stores the do-not-disturb setting. Without notification-policy access, switching on asks for it
 * (request 678); SettingsActivity.onActivityResult then stores the setting by the access granted.
 */
public class DndSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public DndSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Below API 23 there is no policy-access check, so on is stored directly.
        if (isChecked && Build.VERSION.SDK_INT >= 23
                && !((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()) {
            activity.startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), 678);
            // Returning here leaves the stored value unchanged while the user decides, even though
            // the switch already shows on.
            return;
        }
        RatingCounter.setDndEnabled(isChecked);
    }
}
