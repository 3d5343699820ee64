/*
 * Checks the rules HomeActivity applies to its readings and to leaving the screen, with
 * Robolectric shadows in place of the system services. Each test first sets static switches
 * (RatingCounter, MyVpnService.ServiceState, MyDB, AdManager) or service state, then starts a
 * HomeActivity through HomeActivityTest. It then drives one entry point: updateStats,
 * SpeedResultConsumer.accept, onBackPressed, startBoostFlow or ConsentLoadListener. Results are
 * read back from the activity's public fields, the arc models and the latest dialog.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.afollestad.materialdialogs.WhichButton;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.gson.Gson;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;
import com.rallemex.superbooster.activities.home.HomeActivity;
import com.rallemex.superbooster.activities.home.SpeedResultConsumer;
import com.rallemex.superbooster.db.DB_Config;
import com.rallemex.superbooster.db.MyDB;
import com.rallemex.superbooster.service.MyVpnService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdManager;
import app.home.ConsentLoadListener;
import config.RatingCounter;
import devlight.io.library.ArcProgressStackView;

/** The rules Home's jobs rest on: thresholds, the zero-reading rule, the exit-dialog conditions. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * The tests change static state and some start more than one activity, so
     * HomeActivityTest.reset runs before each test and destroyAll after each.
     */
    @Before
    public void setUp() {
        HomeActivityTest.reset();
    }

    @After
    public void tearDown() {
        HomeActivityTest.destroyAll();
    }

    @Test
    public void ramColourAndFloorFollowThresholds() {
        HomeActivity activity = HomeActivityTest.start();
        ArcProgressStackView arcs = activity.findViewById(R.id.ek);
        // Each index across available, colours and percent is one case against a total of 1000,
        // with used share (1000 - available) / 1000: 100 free gives 90 and 300 free gives 70,
        // while 990 free gives 1 and the expected 5 shows a floor on the arc.
        long[] available = {100, 300, 990};
        int[] colours = {R.color.nl, R.color.nk, R.color.vv};
        int[] percent = {90, 70, 5};
        for (int i = 0; i < available.length; i++) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            info.totalMem = 1000;
            info.availMem = available[i];
            // updateStats(false) must see the new MemoryInfo, so it is set on the shadow
            // ActivityManager on every pass.
            shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
            activity.updateStats(false);
            assertEquals(activity.getColor(colours[i]), activity.memoryView.getCurrentTextColor());
            // Model index 1 of the arc stack holds the RAM reading; the delta 0 asks for an exact
            // match.
            assertEquals(percent[i], arcs.getModels().get(1).progress, 0F);
        }
    }

    @Test
    public void pingColourAndArcFollowThresholds() {
        HomeActivity activity = HomeActivityTest.start();
        // The expected arcs match ping divided by five and capped at 100: 100 gives 20, 300 gives
        // 60, and 700 would give 140 so it is held at 100; a low ping takes the colour of low RAM
        // use and a high ping the colour of high use.
        float[] pings = {100, 300, 700};
        int[] colours = {R.color.vv, R.color.nk, R.color.nl};
        float[] arc = {20, 60, 100};
        ArcProgressStackView arcs = activity.findViewById(R.id.ek);
        for (int i = 0; i < pings.length; i++) {
            // pingValue is written directly so updateStats draws that value without any speed
            // reading.
            activity.pingValue = pings[i];
            activity.updateStats(false);
            assertEquals(activity.getColor(colours[i]), activity.pingView.getCurrentTextColor());
            // Model index 2 holds the ping arc.
            assertEquals(arc[i], arcs.getModels().get(2).progress, 0F);
        }
    }

    @Test
    public void upToThreeZeroReadingsAreSkipped() throws Throwable {
        HomeActivity activity = HomeActivityTest.start();
        // The consumer's effect is read back from the activity's pingValue and pendingCount
        // fields.
        SpeedResultConsumer consumer = new SpeedResultConsumer(activity);
        // A non-zero first reading gives a value that the skipped zeros must leave alone.
        consumer.accept(80F);
        for (int i = 0; i < 3; i++) {
            consumer.accept(0F);
            assertEquals(80F, activity.pingValue, 0F);
        }
        // The fourth zero in a row is taken as real: pingValue becomes 0 and the pending counter
        // is back at 0.
        consumer.accept(0F);
        assertEquals(0F, activity.pingValue, 0F);
        assertEquals(0, activity.pendingCount);
    }

    @Test
    public void vpnModeWithoutRunningServiceGivesToastNotDialog() {
        // With VPN blocking on but ServiceState.isRunning not set, the back press must show no
        // dialog.
        RatingCounter.setVpnBlockEnabled(true);
        HomeActivity activity = HomeActivityTest.start();
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        RatingCounter.setVpnBlockEnabled(false);
        // Second case: blocking off and the service marked running, so the back press leaves
        // straight away without a dialog.
        MyVpnService.ServiceState.isRunning = true;
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dndAlarmsOnlyAsksAndNegativeTurnsItOff() {
        // The exit dialog needs DND on in settings, policy access granted and the system filter at
        // alarms only; all three are set before the activity starts.
        RatingCounter.setDndEnabled(true);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS);
        HomeActivity activity = HomeActivityTest.start();
        activity.onBackPressed();
        // The positive button leaves the alarms filter in place and still finishes the activity.
        HomeActivityTest.click(ShadowDialog.getLatestDialog(), WhichButton.POSITIVE);
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALARMS, nm.getCurrentInterruptionFilter());
        assertTrue(activity.isFinishing());

        // A second activity is needed because the first is already finishing; its negative button
        // resets the filter to INTERRUPTION_FILTER_ALL.
        HomeActivity second = HomeActivityTest.start();
        second.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        HomeActivityTest.click(dialog, WhichButton.NEGATIVE);
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.getCurrentInterruptionFilter());
        assertTrue(second.isFinishing());
    }

    @Test
    public void boostFlowWithAutoBoostOpensRunningApps() {
        // With auto-boost on, the boost flow must go straight to BoostStopRunningAppsActivity,
        // compared with the name HomeActivityTest.started returns.
        RatingCounter.setAutoBoostEnabled(true);
        HomeActivity activity = HomeActivityTest.start();
        HomeActivity.startBoostFlow(activity);
        assertEquals(BoostStopRunningAppsActivity.class.getName(), HomeActivityTest.started(activity));
    }

    @Test
    public void configDialogNeedsOtherPackageOrNewerVersion() {
        // The same StringDecoder token is the package in both configs, so only the version changes
        // between the two starts.
        String token = app.strings.StringDecoder.decode(-40044793026706L);
        MyDB.setDbConfig(new Gson().fromJson("{\"pkg\":\"" + token + "\",\"version\":222}", DB_Config.class));
        HomeActivityTest.start();
        // Version 222 with that package is expected to show no dialog, while 223 below is expected
        // to show one.
        assertNull(ShadowDialog.getLatestDialog());
        MyDB.setDbConfig(new Gson().fromJson("{\"pkg\":\"" + token + "\",\"version\":223}", DB_Config.class));
        HomeActivityTest.start();
        assertFalse(ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void requiredConsentShowsFormAndRefusalTurnsAdsOff() {
        HomeActivity activity = HomeActivityTest.start();
        // The stub reports status 2, which the consent library defines as required, and an
        // available form; requestConsentInfoUpdate does nothing, so no real update is made.
        activity.consentInformation = new ConsentInformation() {
            public int getConsentStatus() { return 2; }
            public boolean isConsentFormAvailable() { return true; }
            public void requestConsentInfoUpdate(Activity a, ConsentRequestParameters p,
                    OnConsentInfoUpdateSuccessListener s, OnConsentInfoUpdateFailureListener f) { }
        };
        // adsSwitch is static, so its value is kept here and put back after the check.
        int before = AdManager.adsSwitch;
        // The form passed in dismisses itself at once with a null error, which must count as
        // refusal and leave adsSwitch at 0.
        new ConsentLoadListener(activity).onConsentFormLoadSuccess((a, listener) -> listener.onConsentFormDismissed(null));
        assertEquals(0, AdManager.adsSwitch);
        AdManager.adsSwitch = before;
    }
}
