/*
 * Controls MyVpnService through intents. canStart reports whether VPN consent is already granted.
 * start sends the start action as a foreground-service start and ignores any failure. stop sends
 * the "stop" action with a plain service start.
 */
package config;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.core.content.ContextCompat;

import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.service.MyVpnService;

/**
 * Starts MyVpnService, which reads the stored VPN modes itself.
 */
public final class VpnManager {
    public static final VpnManager INSTANCE = new VpnManager();

    /**
     * Any action other than an empty one or "stop" makes MyVpnService (re)build its tunnel.
     */
    public static final String ACTION_START = "start";

    /**
     * True once the user has granted VPN consent, so the service can run without asking.
     */
    public boolean canStart(Context context) {
        try {
            // prepare returns null once consent is given, and otherwise an intent that asks for
            // it. Any exception from prepare counts as not ready.
            return VpnService.prepare(context) == null;
        } catch (Exception e) {
            return false;
        }
    }

    public void start() {
        Intent intent = new Intent(MyApp.getInstance(), MyVpnService.class);
        intent.setAction(ACTION_START);
        try {
            // The foreground start lets the service launch while the app is in the background on
            // newer Android. The service must then call startForeground within the system's time
            // limit.
            ContextCompat.startForegroundService(MyApp.getInstance(), intent);
        } catch (Exception e) {
            // ignored, as HomeActivity does for its stop intent
        }
    }

    /**
     * Sends "stop", which closes the tunnel.
     */
    public void stop() {
        // Delivered to the service as a normal start command carrying the stop action.
        MyApp.getInstance().startService(new Intent(MyApp.getInstance(), MyVpnService.class).setAction("stop"));
    }
}
