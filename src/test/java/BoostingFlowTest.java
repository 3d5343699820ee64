/*
 * Drives the boost flow from start to finish. BoostScanTest.scanThree supplies the running-apps
 * screen, and its stop button or the auto-boost countdown starts BoostingActivity.
 * BoostPrepareTask then hands the chosen apps to BoostService, and after the animation
 * ResultActivity shows the figures. Process memory comes from BoostScanTest.ShadowProcessMemory,
 * and next() advances the main looper clock because every step waits on timed posts. A boost with
 * no apps and the result screen's two exits are covered too.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mirilio.service.BoostService;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;
import com.rallemex.superbooster.activities.boost.BoostingActivity;
import com.rallemex.superbooster.activities.result.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.boost.anim.BoostAnimPage;
import helpers.BoostPrepareTask;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoostScanTest.ShadowProcessMemory.class)
public class BoostingFlowTest {
    /**
     * The application context that BoostScanTest sets up, used for resource strings and to read
     * the services and activities the flow starts.
     */
    private final Context context = BoostScanTest.context();

    /** Runs the main looper (clock included) until the activity starts another one. */
    static Intent next(android.app.Activity activity) throws InterruptedException {
        Intent next = null;
        // Each pass sleeps 5 ms so work on other threads can post back, then moves the looper
        // clock on by 100 ms. 300 passes allow up to 30 s of looper time, after which null comes
        // back and the caller's getComponent call throws.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Casts without a check, so the id must name a TextView in that activity's layout.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stopButtonBoostsTheChosenAppsThenShowsTheResult() throws Exception {
        BoostStopRunningAppsActivity list = BoostScanTest.scanThree();
        list.stopButton.performClick();
        // This captured intent carries the chosen apps into BoostingActivity, and the list screen
        // must finish as it sends it.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertTrue(list.isFinishing());

        // Frames wait for the clock, so setup can't reach the boost's random 4-8 s start.
        ShadowChoreographer.setPaused(true);
        BoostingActivity boosting = Robolectric.buildActivity(BoostingActivity.class, intent).setup().get();
        // Of the two selected apps only one is left to boost, and 100 * 1024 = 102400 is recorded
        // as memoryFreedBefore; all three figures follow from the scan that scanThree sets up.
        assertEquals(2, boosting.selectedApps.size());
        assertEquals(1, boosting.boostApps.size());
        assertEquals(100 * 1024L, boosting.memoryFreedBefore);
        assertTrue(boosting.boostPresenter instanceof BoostAnimPage);
        assertEquals(View.VISIBLE, boosting.findViewById(R.id.o2).getVisibility());

        // below API 26 the chosen apps go to BoostService once the boost is ready
        new BoostPrepareTask(boosting).run();
        // Robolectric only records startService, so the service is built and given its command by
        // hand, with start id 1.
        Intent stop = shadowOf((Application) context).getNextStartedService();
        assertEquals(BoostService.class.getName(), stop.getComponent().getClassName());
        Robolectric.buildService(BoostService.class, stop).startCommand(0, 1);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow ActivityManager reports the last package passed to killBackgroundProcesses,
        // which must be com.a.alpha.
        assertEquals("com.a.alpha", shadowOf(am).getBackgroundPackage());

        // The animation runs on the looper clock, so next() has to advance it before the result
        // screen starts.
        Intent result = next(boosting);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        assertEquals(context.getString(R.string.co), text(screen, R.id.a8m));
        assertEquals(context.getString(R.string.dw), text(screen, R.id.a8j));
        assertEquals(context.getString(R.string.je), text(screen, R.id.a7u));
        // The result's a8b text repeats the progressPercent that BoostingActivity reached.
        assertEquals(String.valueOf(boosting.progressPercent), text(screen, R.id.a8b));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.a8n).getVisibility());
    }

    @Test
    public void autoBoostCountdownStartsTheBoost() throws Exception {
        // With auto boost on, the list screen starts BoostingActivity by itself, so next()
        // advances the clock instead of clicking a button.
        config.RatingCounter.setAutoBoostEnabled(true);
        BoostStopRunningAppsActivity list = BoostScanTest.scanThree();
        Intent intent = next(list);
        assertEquals(BoostingActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void boostWithoutAppsOpensThePlainResultAtOnce() {
        // Built without extras, so there are no apps to boost: the activity finishes during setup
        // and has already started the result.
        BoostingActivity boosting = Robolectric.buildActivity(BoostingActivity.class).setup().get();
        assertTrue(boosting.isFinishing());
        Intent result = shadowOf(boosting).getNextStartedActivity();
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        assertEquals(context.getString(R.string.co), text(screen, R.id.a8m));
        // Unlike the full boost, a7u holds cu rather than je, and the a8b figure is hidden.
        assertEquals(context.getString(R.string.cu), text(screen, R.id.a7u));
        assertEquals(View.GONE, screen.findViewById(R.id.a8b).getVisibility());
    }

    @Test
    public void resultCloseAndBackLeave() {
        // The last two arguments, "42" and "MB", must come back as the a8b and a8n texts.
        ResultActivity.startWithDetails(context, analytics.text.LongFormatter.format(-19282921117842L), "Freed", "d", "42", "MB");
        Intent intent = shadowOf((Application) context).getNextStartedActivity();
        ResultActivity close = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("42", text(close, R.id.a8b));
        assertEquals("MB", text(close, R.id.a8n));
        close.findViewById(R.id.pz).performClick();
        assertTrue(close.isFinishing());
        // The same intent builds a second screen because the first is already finishing after its
        // pz click; a click on fu must finish this one too.
        ResultActivity back = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        back.findViewById(R.id.fu).performClick();
        assertTrue(back.isFinishing());
    }
}
