/*
 * Saves the keep-alive flag first, then starts or stops OpenedAppDetectService to match, so the
 * stored value and the service state change together.
 */
package switches;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.rallemex.superbooster.service.OpenedAppDetectService;
import com.suke.widget.SwitchButton;

import config.RatingCounter;

/**
 * Stores the keep-alive setting and starts OpenedAppDetectService in the foreground (any action
 * but "stop" runs it), or stops it.
 */
public class KeepAliveSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public KeepAliveSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        RatingCounter.setKeepAliveEnabled(isChecked);
        Intent intent = new Intent(activity, OpenedAppDetectService.class);
        if (isChecked) {
            // On API 26 and later ContextCompat calls startForegroundService, which requires the
            // service to enter the foreground soon after it starts.
            ContextCompat.startForegroundService(activity, intent.setAction("start"));
        } else {
            // stopService needs no action, because the component in the intent identifies the
            // service.
            activity.stopService(intent);
        }
    }
}
