/*
 * Mirrors the VPN-block listener for the boost toggle, sharing RatingCounter and the VpnManager
 * singleton. The VPN stays up while either flag is set.
 */
package switches;

import android.content.Intent;
import android.net.VpnService;

import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.suke.widget.SwitchButton;

import config.RatingCounter;
import config.VpnManager;

/**
 * VPN boost (the service's "clear" mode). Switching on asks for VPN consent (request 680) when
 * it is not held, else stores the setting and starts the VPN. Switching off stores it and restarts
 * the VPN in VPN-block mode, or stops it when that is off too.
 */
public class VpnBoostSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public VpnBoostSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            Intent consent = VpnService.prepare(activity);
            if (consent != null) {
                // Nothing is stored and the VPN isn't started on this path; 680 keeps this consent
                // distinct from the block switch's 679 in the activity's result handler.
                activity.startActivityForResult(consent, 680);
                return;
            }
            RatingCounter.setVpnBoostEnabled(true);
            VpnManager.INSTANCE.start();
        } else {
            RatingCounter.setVpnBoostEnabled(false);
            // The setting is written first so that a restart sees boost off while block still
            // holds the VPN up.
            if (RatingCounter.isVpnBlockEnabled()) VpnManager.INSTANCE.start();
            else VpnManager.INSTANCE.stop();
        }
    }
}
