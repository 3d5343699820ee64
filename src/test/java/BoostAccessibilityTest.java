/*
 * Tests the accessibility-driven stop pass. The first test enables AppForceStopService in secure
 * settings, grants notification policy access and sets the ringer to vibrate. The BoostScanTest
 * list then hands its chosen apps to BoostAccessibilityActivity, which silences the ringer, covers
 * the screen with an overlay and opens each app's details settings. The service's next() then
 * produces the done intent. Delivering it through the same controller shows the result and
 * restores the ringer. The second test checks that starting with nothing to stop finishes at once.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.boost.BoostAccessibilityActivity;
import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.accessibility.AppForceStopService;
import app.util.IoUtils;

/**
 * The same pid-based memory shadow as BoostScanTest, so memoryBefore has the same known value
 * here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoostScanTest.ShadowProcessMemory.class)
public class BoostAccessibilityTest {
    private final Context context = BoostScanTest.context();

    @Test
    public void stopPassForcesStopsTheChosenAppsUnderAnOverlayAndRestoresTheRinger() throws Exception {
        // Listing the service in ENABLED_ACCESSIBILITY_SERVICES makes it count as enabled, so the
        // stop button goes to the pass screen.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(context, AppForceStopService.class).flattenToString());
        // Without notification policy access the ringer couldn't be switched to silent under Do
        // Not Disturb rules.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);

        // After the scan only Alpha is chosen: Beta is whitelisted and Sys stays unticked.
        BoostStopRunningAppsActivity list = BoostScanTest.scanThree();
        list.stopButton.performClick();
        Intent pass = shadowOf(list).getNextStartedActivity();
        assertEquals(BoostAccessibilityActivity.class.getName(), pass.getComponent().getClassName());

        ShadowChoreographer.setPaused(true); // setup can't reach the pass's random 4-8 s start
        ActivityController<BoostAccessibilityActivity> controller = Robolectric.buildActivity(BoostAccessibilityActivity.class, pass).setup();
        BoostAccessibilityActivity activity = controller.get();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertTrue(activity.overlay.showing);
        assertEquals(View.GONE, activity.contentLayout.getVisibility());
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // Only Alpha is opened, matching the single chosen app.
        assertEquals("package:com.a.alpha", details.getDataString());
        // The queue is already empty even though Alpha's details screen was just opened, so the
        // next step depends on the service.
        assertTrue(AppForceStopService.pendingPackages.isEmpty());
        activity.onBackPressed();
        // Back is ignored while the pass runs.
        assertFalse(activity.isFinishing());

        // the service reports the pass done
        AppForceStopService service = Robolectric.buildService(AppForceStopService.class).create().get();
        // next() with an empty queue ends the pass and starts the activity that carries the
        // result.
        service.next();
        Intent done = shadowOf(service).getNextStartedActivity();
        // newIntent delivers the result to the running instance, as the same screen being brought
        // back would.
        controller.newIntent(done);
        assertEquals(null, activity.overlay);
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        assertEquals(context.getString(R.string.dw), activity.statusView.getText().toString());
        // The detail shows the unit part of IoUtils.toFileSize for memoryBefore, 100 × 1024 bytes
        // from Alpha's pid.
        assertEquals(IoUtils.toFileSize(list.memoryBefore).unit, activity.detailView.getText().toString());
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        activity.onBackPressed();
        // Once the pass is done, back closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPassWithNothingToStopLeavesTheRingerAsItWas() {
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // Built without the list's intent, so there is nothing to stop and the ringer is never
        // touched.
        BoostAccessibilityActivity activity = Robolectric.buildActivity(BoostAccessibilityActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
    }
}
