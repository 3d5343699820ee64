/*
 * Writes the switch state to RatingCounter on each change, with no permission check or system
 * call. The activity field is not read here.
 */
package switches;

import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.suke.widget.SwitchButton;

import config.RatingCounter;

/**
 * Stores the mobile-data setting.
 */
public class MobileDataSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public MobileDataSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        RatingCounter.setMobileDataEnabled(isChecked);
    }
}
