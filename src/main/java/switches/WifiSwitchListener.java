/*
 * Writes each Wi-Fi toggle change straight into RatingCounter, with no consent step or service
 * call, unlike the VPN switch listeners.
 */
package switches;

import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.suke.widget.SwitchButton;

import config.RatingCounter;

/**
 * Stores the Wi-Fi setting.
 */
public class WifiSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public WifiSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        RatingCounter.setWifiEnabled(isChecked);
    }
}
