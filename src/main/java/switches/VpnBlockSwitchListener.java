/*
 * Persists the VPN-block toggle through RatingCounter and drives the shared VpnManager singleton.
 * The VPN keeps running while either block or boost is on, so turning one off stops the VPN only
 * when the other is off as well.
 */
package switches;

import android.content.Intent;
import android.net.VpnService;

import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.suke.widget.SwitchButton;

import config.RatingCounter;
import config.VpnManager;

/**
 * VPN block (the service's "balanced" mode). Switching on asks for VPN consent (request 679) when
 * it is not held, else stores the setting and starts the VPN. Switching off stores it and restarts
 * the VPN in VPN-boost mode, or stops it when that is off too.
 */
public class VpnBlockSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public VpnBlockSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            Intent consent = VpnService.prepare(activity);
            if (consent != null) {
                // Returns before storing the setting or starting the VPN; 679 lets the activity's
                // result handler tell this consent apart from the boost switch's 680.
                activity.startActivityForResult(consent, 679);
                return;
            }
            RatingCounter.setVpnBlockEnabled(true);
            VpnManager.INSTANCE.start();
        } else {
            RatingCounter.setVpnBlockEnabled(false);
            // Boost still needs the VPN, so start() is called again now that block is stored off;
            // stop() runs only when both are off.
            if (RatingCounter.isVpnBoostEnabled()) VpnManager.INSTANCE.start();
            else VpnManager.INSTANCE.stop();
        }
    }
}
