/*
 * Writes the switch state to RatingCounter on every change. The activity reference is held but not
 * read in the callback.
 */
package switches;

import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.suke.widget.SwitchButton;

import config.RatingCounter;

/**
 * Stores the kill-apps setting, which Home's boost button reads.
 */
public class CleanupSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public CleanupSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        RatingCounter.setCleanupEnabled(isChecked);
    }
}
