/*
 * Exercises HomeActivity's dashboard, navigation, dialogs and prompts. start() records every
 * controller in STARTED so tearDown can destroy each screen, and setUp clears the static MyDB
 * config, the more-apps list, the promo dialog and the VPN running flag, since statics carry over
 * between tests in the same JVM. Preferences are seeded through Prefs before start() to reach the
 * rating, promo and badge branches. Dialogs are driven through their MaterialDialog action
 * buttons, each click followed by a looper idle.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.Gson;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.boost.BoostingActivity;
import com.rallemex.superbooster.activities.cast.ScreenMirrorActivity;
import com.rallemex.superbooster.activities.gfx.GFXToolActivity;
import com.rallemex.superbooster.activities.home.HomeActivity;
import com.rallemex.superbooster.activities.home.SpeedResultConsumer;
import com.rallemex.superbooster.activities.more.MoreAppsActivity;
import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.rallemex.superbooster.activities.wifi.WifiSecurityActivity;
import com.rallemex.superbooster.db.DB_Config;
import com.rallemex.superbooster.db.DB_MoreApps;
import com.rallemex.superbooster.db.MyDB;
import com.rallemex.superbooster.model.MoreAppItem;
import com.rallemex.superbooster.service.MyVpnService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.features.PromoDialogHolder;
import app.fragments.HomeFragment;
import app.prefs.Prefs;
import app.rating.RatingDialogFragment;
import app.strings.StringDecoder;
import app.tools.ToolsActivity;
import config.AppConfig;
import config.RatingCounter;
import devlight.io.library.ArcProgressStackView;

/** Home's jobs, each through Robolectric's start of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Static so the helpers can reach it; destroyAll empties it after each test.
     */
    static final List<ActivityController<HomeActivity>> STARTED = new ArrayList<>();

    static HomeActivity start() {
        // setup() runs create through resume and makes the screen visible; the idle then runs what
        // startup posted before the test looks at the screen.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        STARTED.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Ends the started screens, so their ping streams stop. */
    static void destroyAll() {
        // Each controller goes through pause and stop before destroy, the order the activity
        // lifecycle expects.
        for (ActivityController<HomeActivity> controller : STARTED) controller.pause().stop().destroy();
        STARTED.clear();
    }

    static void reset() {
        MyDB.setDbConfig(new DB_Config());
        MyDB.setMoreApps(new DB_MoreApps());
        PromoDialogHolder.dialog = null;
        MyVpnService.ServiceState.isRunning = false;
    }

    /**
     * Gives null when nothing was started, so assertEquals against a class name fails cleanly
     * instead of throwing.
     */
    static String started(HomeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * The click and the work it posts both finish before the caller asserts.
     */
    static void click(Dialog dialog, WhichButton which) {
        DialogActionExtKt.getActionButton((MaterialDialog) dialog, which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        reset();
    }

    @After
    public void tearDown() {
        destroyAll();
        AppConfig.adsDisabled = false; // the share reward's OK turns ads off
    }

    @Test
    public void dashboardShowsArcsTextsAndBatteryTemperature() {
        HomeActivity activity = start();
        ArcProgressStackView arcs = activity.findViewById(R.id.ek);
        assertEquals(3, arcs.getModels().size());
        assertTrue(activity.storageView.getText().toString().contains(StringDecoder.decode(-16465422571666L)));
        assertTrue(activity.memoryView.getText().toString().contains(StringDecoder.decode(-16482602440850L)));
        // A broadcast carrying 352 must show as "35.2°C": the value is divided by ten and printed
        // with one decimal.
        activity.sendBroadcast(new Intent(StringDecoder.decode(-15030903494802L))
                .putExtra(StringDecoder.decode(-14747435653266L), 352));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("35.2\u00B0C", activity.tempView.getText().toString());
    }

    @Test
    public void latencyReadingUpdatesPingArcAndText() throws Throwable {
        HomeActivity activity = start();
        // A reading of 300 sets pingValue, moves the third arc to 60 and switches the ping text to
        // the nk colour.
        new SpeedResultConsumer(activity).accept(300F);
        assertEquals(300F, activity.pingValue, 0F);
        ArcProgressStackView arcs = activity.findViewById(R.id.ek);
        assertEquals(60F, arcs.getModels().get(2).progress, 0F);
        assertEquals(activity.getColor(R.color.nk), activity.pingView.getCurrentTextColor());
    }

    @Test
    public void rowsAndButtonsOpenTheirScreens() {
        HomeActivity activity = start();
        assertEquals(View.GONE, activity.boostRow.getVisibility());
        // ids and screens are paired by index: each click must start exactly the class at the same
        // position.
        int[] ids = {R.id.va, R.id.v8, R.id.v9, R.id.v_, R.id.g4};
        Class<?>[] screens = {ToolsActivity.class, BoostingActivity.class, GFXToolActivity.class,
                ScreenMirrorActivity.class, SettingsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), started(activity));
        }
        activity.pingValue = 42F;
        activity.findViewById(R.id.vb).performClick();
        Intent ping = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiSecurityActivity.class.getName(), ping.getComponent().getClassName());
        // The "ping" extra must equal the test's own formatting of the whole number 42.
        assertEquals(String.format(StringDecoder.decode(-16186249697426L), 42), ping.getStringExtra("ping"));
        // The more-apps list gets one item so that the pz click starts MoreAppsActivity.
        MyDB.getMoreApps().getDataList().add(new MoreAppItem());
        activity.findViewById(R.id.pz).performClick();
        assertEquals(MoreAppsActivity.class.getName(), started(activity));
    }

    @Test
    public void backWhileVpnRunsAsksAndNegativeResetsAndLeaves() {
        // Turning VPN boost on and setting the running flag make Back ask first; a null prepare
        // result means VpnService.prepare reports that permission is already given.
        RatingCounter.setVpnBoostEnabled(true);
        MyVpnService.ServiceState.isRunning = true;
        ShadowVpnService.setPrepareResult(null);
        HomeActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative answer starts MyVpnService; running its command clears
        // ServiceState.isRunning, and the activity finishes.
        click(dialog, WhichButton.NEGATIVE);
        Intent stop = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(MyVpnService.class.getName(), stop.getComponent().getClassName());
        Robolectric.buildService(MyVpnService.class, stop).create().startCommand(0, 1);
        assertFalse(MyVpnService.ServiceState.isRunning);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceLeavesAfterToast() {
        HomeActivity activity = start();
        // The first Back only shows the d9 toast, and a second Back straight after finishes the
        // screen.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.d9), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogShowsAtIntervalAndFiveStarsOpensStore() {
        // With 5 stored under this key, start() shows a RatingDialogFragment, found by its empty
        // tag.
        new Prefs(RuntimeEnvironment.getApplication()).putInt(StringDecoder.decode(-50971189827730L), 5);
        HomeActivity activity = start();
        Fragment rating = activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(rating instanceof RatingDialogFragment);
        // Five stars must start a store intent whose data ends with this package name and mark the
        // app as rated.
        activity.onRateResult(5, "");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertTrue(store.getData().toString().endsWith(activity.getPackageName()));
        assertTrue(RatingCounter.isRated());
    }

    @Test
    public void moreAppsWithEmptyListOffersShareAndItsRewardUntilTicked() {
        HomeActivity activity = start();
        // The more-apps list is empty, so n7 offers a share: ticking the dialog's checkbox and
        // confirming starts ACTION_SEND, and the 1 s idle runs work that was delayed.
        activity.findViewById(R.id.n7).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getView().getButtonsLayout().getCheckBoxPrompt().performClick();
        click(dialog, WhichButton.POSITIVE);
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        STARTED.get(0).pause().resume(); // back from the share sheet: the reward dialog, ticked
        MaterialDialog reward = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The reward dialog is ticked and confirmed. A second n7 click then shows the mv toast and
        // starts ACTION_SEND again.
        reward.getView().getButtonsLayout().getCheckBoxPrompt().performClick();
        click(reward, WhichButton.POSITIVE);
        activity.findViewById(R.id.n7).performClick();
        assertEquals(activity.getString(R.string.mv), ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        STARTED.get(0).pause().resume();
        // On this return no new dialog appears, since the latest is still the reward dialog, and
        // the o0 toast formatted with 0 shows.
        assertSame(reward, ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.o0, 0), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedConfigShowsConfigDialog() {
        // A stored config with a pkg and a message makes start() show a MaterialDialog.
        MyDB.setDbConfig(new Gson().fromJson("{\"pkg\":\"com.example.other\",\"message\":\"Hi\"}", DB_Config.class));
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialDialog && dialog.isShowing());
    }

    @Test
    public void promoShowsWhenLaunchAndDayCountsAreReached() {
        Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
        // A launch count of 5 and a day count of 2 bring up the promo dialog, and start() raises
        // them to 6 and 3.
        prefs.putInt(StringDecoder.decode(-52671996876946L), 5);
        prefs.putInt(StringDecoder.decode(-52972644587666L), 2);
        start(); // no day stored yet: the day counter rises at once
        assertNotNull(PromoDialogHolder.dialog);
        assertTrue(PromoDialogHolder.dialog.isShowing());
        assertEquals(6, prefs.getInt(StringDecoder.decode(-52671996876946L), 0));
        assertEquals(3, prefs.getInt(StringDecoder.decode(-52972644587666L), 0));
    }

    @Test
    public void startAsksPermissionsAndConsentIsNotRequired() {
        HomeActivity activity = start();
        // The first requested permission must match the decoded name, and consentInformation must
        // report status 1.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(StringDecoder.decode(-15877012052114L), asked[0]);
        assertEquals(1, activity.consentInformation.getConsentStatus());
    }

    @Test
    public void bannerStaysEmptyAndBadgeFollowsBoostCount() {
        HomeActivity activity = start();
        View banner = activity.findViewById(R.id.ot);
        // The banner container must have no child views.
        assertEquals(0, ((android.view.ViewGroup) banner).getChildCount());
        assertEquals(View.VISIBLE, activity.boostBadge.getVisibility());
        assertTrue(activity.statusBar.isStatusBarTintEnabled());
        // A boost_count of -1 hides the badge on the next start; both screens are in STARTED, so
        // tearDown destroys them.
        new Prefs(activity).putInt("boost_count", -1);
        HomeActivity second = start();
        assertEquals(View.GONE, second.boostBadge.getVisibility());
    }

    @Test
    public void pagerShowsOneHomeFragment() {
        HomeActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.tp);
        // The pager has a single page, a HomeFragment, and tabLayout is gone.
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
    }
}
