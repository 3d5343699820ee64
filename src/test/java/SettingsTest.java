/*
 * Drives the SettingsActivity switches and rows and checks what each stores in RatingCounter,
 * AppDataStore or LanguageUtils, and which activity, service or dialog it starts. The DND and two
 * VPN switches depend on live system state set through shadows: notification policy access and the
 * VpnService.prepare result. Screens that ask for access are answered through the answer helper,
 * which plays a system screen's result back to the activity.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.blankj.utilcode.util.LanguageUtils;
import com.google.gson.Gson;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.block.BlockInternetWhitelistActivity;
import com.rallemex.superbooster.activities.boost.BoostWhitelistActivity;
import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.rallemex.superbooster.db.DB_Config;
import com.rallemex.superbooster.db.MyDB;
import com.rallemex.superbooster.service.MyVpnService;
import com.rallemex.superbooster.service.OpenedAppDetectService;
import com.mirilio.entity.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Locale;

import config.RatingCounter;
import data.AppDataStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private static SettingsActivity start() {
        // setup runs create, start and resume and makes the activity visible, so rows and switches
        // are ready to click.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private void grantDnd(boolean granted) {
        // The shadow's flag is what isNotificationPolicyAccessGranted returns from then on.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(granted);
    }

    /** Answers the request the screen started, as the system screen would (no OK from the access screens). */
    private static ShadowActivity.IntentForResult answer(SettingsActivity a, int resultCode) {
        // Takes the oldest pending request; with none it is null and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // Delivers the result, with no data intent, to the activity's onActivityResult.
        shadowOf(a).receiveResult(request.intent, resultCode, null);
        return request;
    }

    @Test
    public void switchesShowStoredStateAndDndVpnOnlyWhenGrantedNow() {
        // All five flags are stored as on, yet DND and VPN block show as checked only when access
        // is granted at start.
        RatingCounter.setAutoBoostEnabled(true);
        RatingCounter.setWifiEnabled(true);
        RatingCounter.setDndEnabled(true);
        RatingCounter.setVpnBlockEnabled(true);
        RatingCounter.setVpnBoostEnabled(true);
        SettingsActivity a = start();
        // With neither access granted the tip row shows; once both are granted it is gone.
        assertEquals(View.VISIBLE, a.tipRow.getVisibility());
        assertTrue(a.autoBoostSwitch.isChecked());
        assertTrue(a.wifiSwitch.isChecked());
        // The cleanup flag was never set, so its switch stays off.
        assertFalse(a.cleanupSwitch.isChecked());
        assertFalse(a.dndSwitch.isChecked());
        assertFalse(a.vpnBlockSwitch.isChecked());

        grantDnd(true);
        // A null prepare result means VpnService needs no consent, as when permission was already
        // given.
        ShadowVpnService.setPrepareResult(null);
        a = start();
        assertEquals(View.GONE, a.tipRow.getVisibility());
        assertTrue(a.dndSwitch.isChecked());
        assertTrue(a.vpnBlockSwitch.isChecked());
        assertTrue(a.vpnBoostSwitch.isChecked());
    }

    @Test
    public void togglesStoreAndKeepAliveRunsTheDetectService() {
        SettingsActivity a = start();
        // Each click must store the new switch state in RatingCounter.
        a.autoBoostSwitch.performClick();
        a.cleanupSwitch.performClick();
        a.mobileDataSwitch.performClick();
        assertTrue(RatingCounter.isAutoBoostEnabled());
        assertTrue(RatingCounter.isKillAppsEnabled());
        assertTrue(RatingCounter.isMobileDataEnabled());

        // Keep-alive controls the detection service: turning it on starts the service and turning
        // it off stops it.
        a.keepAliveSwitch.performClick();
        assertTrue(RatingCounter.isKeepAliveEnabled());
        assertEquals(OpenedAppDetectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        a.keepAliveSwitch.performClick();
        assertFalse(RatingCounter.isKeepAliveEnabled());
        assertEquals(OpenedAppDetectService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // Notify stores its flag and opens the system notification listener settings so access can
        // be granted there.
        a.notifySwitch.performClick();
        assertTrue(RatingCounter.isNotifyEnabled());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void dndAsksForAccessAndKeepsItOnlyWhenGranted() {
        SettingsActivity a = start();
        // Turning DND on asks for policy access with request code 678; access is granted before
        // the answer, and the cancelled result still leaves DND on because the access check, not
        // the result code, decides.
        a.dndSwitch.performClick();
        grantDnd(true);
        ShadowActivity.IntentForResult request = answer(a, Activity.RESULT_CANCELED);
        assertEquals(678, request.requestCode);
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, request.intent.getAction());
        assertTrue(RatingCounter.isDndEnabled());
        assertTrue(a.dndSwitch.isChecked());

        a.dndSwitch.performClick();
        assertFalse(RatingCounter.isDndEnabled());
        // With access revoked, a cancelled answer must leave both the flag and the switch off.
        grantDnd(false);
        a.dndSwitch.performClick();
        answer(a, Activity.RESULT_CANCELED);
        assertFalse(RatingCounter.isDndEnabled());
        assertFalse(a.dndSwitch.isChecked());
    }

    @Test
    public void vpnBlockConsentStartsTheServiceAndSwitchingOffStopsIt() {
        SettingsActivity a = start();
        // VPN block is not stored as on until consent comes back through request code 679.
        a.vpnBlockSwitch.performClick();
        assertFalse(RatingCounter.isVpnBlockEnabled());
        ShadowVpnService.setPrepareResult(null);
        assertEquals(679, answer(a, Activity.RESULT_OK).requestCode);
        // After the OK answer with consent now given, this flag is set and MyVpnService is
        // started.
        assertTrue(RatingCounter.isBalancedEnabled());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyVpnService.class.getName(), started.getComponent().getClassName());

        // Switching off clears the flag and sends MyVpnService a start carrying the stop action.
        a.vpnBlockSwitch.performClick();
        assertFalse(RatingCounter.isVpnBlockEnabled());
        assertEquals("stop", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void vpnBoostRefusedConsentClearsTheSwitch() {
        SettingsActivity a = start();
        // VPN boost asks consent through request code 680; a cancelled answer must leave its flag
        // off and uncheck the switch.
        a.vpnBoostSwitch.performClick();
        assertEquals(680, answer(a, Activity.RESULT_CANCELED).requestCode);
        assertFalse(RatingCounter.isClearEnabled());
        assertFalse(a.vpnBoostSwitch.isChecked());

        // Once consent is already given, the switch turns on at once, with no request, and starts
        // the service.
        ShadowVpnService.setPrepareResult(null);
        a.vpnBoostSwitch.performClick();
        assertTrue(RatingCounter.isVpnBoostEnabled());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertEquals(MyVpnService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void whitelistRowsShowTheirCountsAndOpenTheLists() {
        AppInfo one = new AppInfo();
        one.setPackageName("com.example.chat");
        AppInfo two = new AppInfo();
        two.setPackageName("com.example.mail");
        // Two apps go in the boost list and one in the block list; each row must show its list's
        // size as text.
        AppDataStore.getInstance().insert("BoostWhitelist", one);
        AppDataStore.getInstance().insert("BoostWhitelist", two);
        AppDataStore.getInstance().insert("BlockInternetWhitelist", one);
        SettingsActivity a = start();
        assertEquals("2", ((TextView) a.boostWhitelistRow.findViewById(R.id.a8o)).getText().toString());
        assertEquals("1", ((TextView) a.blockWhitelistRow.findViewById(R.id.a7m)).getText().toString());

        // Each row opens its own whitelist screen.
        a.boostWhitelistRow.performClick();
        assertEquals(BoostWhitelistActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.blockWhitelistRow.performClick();
        assertEquals(BlockInternetWhitelistActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageChoiceIsAppliedAlsoBetweenChineseScripts() {
        // Simplified and traditional Chinese share the language code zh and differ only by
        // country, so a choice between them must be applied even though the language stays the
        // same.
        LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE);
        SettingsActivity a = start();
        String[] names = a.getResources().getStringArray(R.array.e);
        // The test expects index 14 of R.array.e to be the name shown for simplified Chinese and
        // index 15 for traditional.
        assertEquals(names[14], a.languageValueView.getText().toString());

        choose(a, 15);
        assertEquals(Locale.TRADITIONAL_CHINESE, LanguageUtils.getAppliedLanguage());
        assertEquals(names[15], a.languageValueView.getText().toString());
        choose(a, 2);
        // A freshly started activity shows names[2], so the choice is kept beyond the activity
        // that made it.
        assertEquals(names[2], start().languageValueView.getText().toString());
        // Restores the system language so later tests do not run in the chosen locale.
        LanguageUtils.applySystemLanguage();
    }

    private static void choose(SettingsActivity a, int position) {
        a.languageRow.performClick();
        // The language row opens a MaterialDialog with a list, found as the latest dialog shown.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = DialogListExtKt.getRecyclerView(dialog);
        list.measure(0, 0);
        // The list is laid out 4000 high so position 15 has a view holder; a position that is not
        // laid out returns null and the next line would throw.
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Picking a row alone does not apply it; the positive button confirms the choice.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // Idling runs work the dialog posted to the main thread before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareRateAndFeedbackRows() {
        // The feedback row reads its address from the stored config, so one is set first and the
        // default config is restored at the end.
        MyDB.setDbConfig(new Gson().fromJson("{\"email\":\"team@example.com\"}", DB_Config.class));
        SettingsActivity a = start();
        a.shareRow.performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        a.rateRow.performClick();
        // The rating dialog is added as a fragment; idling lets the pending fragment transaction
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().getFragments().get(0) instanceof DialogFragment);

        a.feedbackRow.performClick();
        // Feedback opens a chooser whose EXTRA_INTENT holds the mail intent, with the configured
        // address first.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("team@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        MyDB.setDbConfig(new DB_Config());
    }

    @Test
    public void titleBackLeaves() {
        SettingsActivity a = start();
        a.findViewById(R.id.fu).performClick();
        assertTrue(a.isFinishing());
    }
}
