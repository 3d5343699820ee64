/*
 * Exercises MyVpnService as VpnManager starts it. The CaptureBuilder shadow replaces
 * VpnService.Builder, so tests can inspect the addresses, routes, DNS servers, allowed and
 * bypassed packages, and the config the tunnel was built with. setUp clears those static captures,
 * grants VPN consent, maps the service's notification manager names and installs a base set of
 * packages. Each test then chooses a mode through RatingCounter, adds data to AppDataStore or
 * AppDatabase, and starts the service. The checks cover the setVpnBoostEnabled mode (tunnel
 * everything but a bypass list), the setVpnBlockEnabled mode (tunnel only installed messengers),
 * stopping, and NotificationActionService.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.test.core.app.ApplicationProvider;

import com.android.internal.net.VpnConfig;
import com.mirilio.entity.AppInfo;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.home.HomeActivity;
import com.rallemex.superbooster.db.AppDatabase;
import com.rallemex.superbooster.service.MyVpnService;
import com.rallemex.superbooster.service.NotificationActionService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics.text.LongFormatter;
import config.RatingCounter;
import config.VpnManager;
import data.AppDataStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VpnServiceTest.CaptureBuilder.class)
public class VpnServiceTest {

    /**
     * Records what the tunnel was built with. Robolectric has no VPN, nor the address parser and
     * package service those calls use; an app that is not installed fails as on a device.
     */
    @Implements(VpnService.Builder.class)
    public static class CaptureBuilder {
        /**
         * Static because Robolectric makes a new shadow per Builder instance; setUp resets all
         * four so captures do not leak between tests.
         */
        static VpnConfig config;
        /**
         * Holds addresses, then routes prefixed with route, then DNS servers prefixed with dns, in
         * call order, so the tests also check the order of the builder calls.
         */
        static List<String> network = new ArrayList<>();
        static List<String> allowed = new ArrayList<>();
        static List<String> bypass = new ArrayList<>();
        /**
         * The real builder. Each method returns it so chained calls keep working.
         */
        @RealObject VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefix) {
            network.add(address + "/" + prefix);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefix) {
            network.add("route " + address + "/" + prefix);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            network.add("dns " + address);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addAllowedApplication(String pkg) throws PackageManager.NameNotFoundException {
            // The lookup comes before recording, so a package that is not installed throws first.
            // The lists therefore hold only installed packages.
            RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(pkg, 0);
            allowed.add(pkg);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String pkg) throws PackageManager.NameNotFoundException {
            RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(pkg, 0);
            bypass.add(pkg);
            return builder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws Exception {
            // Reads the builder's private mConfig to expose mtu and allowBypass, which have no
            // getters. The pipe end gives the service a real descriptor to hold and later close.
            config = ReflectionHelpers.getField(builder, "mConfig");
            return ParcelFileDescriptor.createPipe()[0];
        }
    }

    Application app = ApplicationProvider.getApplicationContext();
    NotificationManager notifications;

    @Before
    public void setUp() {
        CaptureBuilder.config = null;
        CaptureBuilder.network.clear();
        CaptureBuilder.allowed.clear();
        CaptureBuilder.bypass.clear();
        ShadowVpnService.setPrepareResult(null); // VPN consent held
        notifications = app.getSystemService(NotificationManager.class);
        // The service asks for the notification manager under hidden names; here they resolve to it.
        shadowOf(app).setSystemService(LongFormatter.format(-49330512320658L), notifications);
        shadowOf(app).setSystemService(LongFormatter.format(-49562440554642L), notifications);
        // Installed for every test so the mode checks have real packages to work with. The store
        // package is the only one passed true.
        GameTrayTest.install("com.w.white", "White", false);
        GameTrayTest.install("com.g.game", "Game", false);
        GameTrayTest.install("com.n.normal", "Normal", false);
        GameTrayTest.install("com.android.vending", "Store", true);
    }

    /** Starts the service with the intent VpnManager sends. */
    ServiceController<MyVpnService> startByVpnManager() {
        // Checks that VpnManager would start at all, given the consent and mode set up earlier.
        assertTrue(VpnManager.INSTANCE.canStart(app));
        VpnManager.INSTANCE.start();
        // Takes the intent VpnManager passed to startService, so the service is built with exactly
        // that intent and its extras.
        Intent sent = shadowOf(app).getNextStartedService();
        ServiceController<MyVpnService> controller = Robolectric.buildService(MyVpnService.class, sent).create();
        // Runs onStartCommand with flags 0 and start id 1.
        controller.startCommand(0, 1);
        return controller;
    }

    static String text(Notification notification) {
        // Reads EXTRA_TEXT; a notification without text makes this throw, which fails the test.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void clearModeTunnelsAllButTheBypassList() {
        RatingCounter.setVpnBoostEnabled(true);
        AppInfo white = new AppInfo();
        white.setPackageName("com.w.white");
        // A whitelist entry in the key-value store, expected in the bypass list.
        AppDataStore.getInstance().insert("BlockInternetWhitelist", white);
        com.rallemex.superbooster.db.AppInfo game = new com.rallemex.superbooster.db.AppInfo();
        game.setPackageName("com.g.game");
        // A tray-selected game in AppDatabase, also expected to bypass.
        game.setGameTraySelected(true);
        AppDatabase.getInstance(app).getAppInfoDao().insert(game);
        GameTrayTest.install("com.l.launcher", "Launcher", false);
        // Makes com.l.launcher the app that resolves the home intent.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.l.launcher";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        GameTrayTest.install("com.k.keyboard", "Keyboard", false);
        // Makes com.k.keyboard an enabled input method.
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                Arrays.asList(new InputMethodInfo("com.k.keyboard", "Ime", "Keyboard", null)));

        ServiceController<MyVpnService> controller = startByVpnManager();

        assertTrue(MyVpnService.ServiceState.isRunning);
        assertEquals(app.getString(R.string.s8), text(shadowOf(controller.get()).getLastForegroundNotification()));
        assertNotNull(controller.get().vpnInterface);
        VpnConfig config = CaptureBuilder.config;
        // An exact, ordered list: one IPv4 and one IPv6 host address, default routes for both
        // families, then two DNS servers.
        assertEquals(Arrays.asList("10.1.10.1/32", "fd00:1:fd00:1:fd00:1:fd00:1/128", "route 0.0.0.0/0",
                "route 0:0:0:0:0:0:0:0/0", "dns 1.1.1.1", "dns 1.0.0.1"), CaptureBuilder.network);
        assertEquals(1500, config.mtu);
        // True only if the service called allowBypass() on the builder.
        assertTrue(config.allowBypass);
        List<String> bypass = CaptureBuilder.bypass;
        // Each expected bypass entry has its own reason: whitelist, the app itself, store, home
        // launcher, input method and tray game. com.n.normal has none of these reasons and must be
        // tunnelled.
        for (String pkg : new String[]{"com.w.white", app.getPackageName(), "com.android.vending", "com.l.launcher", "com.k.keyboard", "com.g.game"}) {
            assertTrue(pkg + " in " + bypass, bypass.contains(pkg));
        }
        assertFalse(bypass.contains("com.n.normal"));
    }

    @Test
    public void packagesThatAreNotInstalledAreSkipped() {
        RatingCounter.setVpnBoostEnabled(true);

        startByVpnManager();

        // the fixed list names many vendor packages; none is installed here, yet the tunnel is up
        assertNotNull(CaptureBuilder.config);
        // Both names would throw if added. Their absence shows the service dropped the failed adds
        // and went on to establish the tunnel.
        assertFalse(CaptureBuilder.bypass.contains("com.miui.home"));
        assertFalse(CaptureBuilder.bypass.contains("com.google.android.gm"));
    }

    @Test
    public void balancedModeTunnelsOnlyInstalledMessengers() {
        // The mode in which only installed messengers from the list go into the tunnel.
        RatingCounter.setVpnBlockEnabled(true);
        GameTrayTest.install("com.whatsapp", "WhatsApp", false);

        ServiceController<MyVpnService> controller = startByVpnManager();

        // WhatsApp is the only messenger installed, so the allowed list holds exactly it and
        // nothing is bypassed.
        assertEquals(Arrays.asList("com.whatsapp"), CaptureBuilder.allowed);
        assertTrue(CaptureBuilder.bypass.isEmpty());
        assertEquals(app.getString(R.string.s9), text(shadowOf(controller.get()).getLastForegroundNotification()));
    }

    @Test
    public void stopClosesTunnelClearsFlagAndNotification() {
        RatingCounter.setVpnBoostEnabled(true);
        ServiceController<MyVpnService> controller = startByVpnManager();
        ParcelFileDescriptor tunnel = controller.get().vpnInterface;
        assertEquals(1, shadowOf(notifications).size());

        // withIntent replaces the controller's intent, so startCommand delivers the stop action to
        // the same service instance with start id 2.
        controller.withIntent(new Intent(app, MyVpnService.class).setAction("stop")).startCommand(0, 2);

        assertFalse(MyVpnService.ServiceState.isRunning);
        // The descriptor taken before stopping must now be invalid, which shows the service closed
        // the tunnel.
        assertFalse(tunnel.getFileDescriptor().valid());
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(shadowOf(controller.get()).isForegroundStopped());

        // Forces the flag back on, then passes a null intent, as Android does when it restarts a
        // sticky service. The service must still end up not running.
        MyVpnService.ServiceState.isRunning = true;
        controller.get().onStartCommand(null, 0, 3);
        assertFalse(MyVpnService.ServiceState.isRunning);
    }

    @Test
    public void notificationActionOpensHome() {
        // Both actions must open HomeActivity as a fresh task, with exactly NEW_TASK and
        // CLEAR_TASK set and no other flags.
        for (String action : new String[]{"vpn_main_action", "game_booster_apply_setting_notification_action"}) {
            // handleIntent runs onHandleIntent on the test thread, so the start is already
            // recorded when the next line reads it.
            Robolectric.buildIntentService(NotificationActionService.class, new Intent(action)).create().handleIntent();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        }
    }
}
