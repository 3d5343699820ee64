/*
 * Checks WifiSecurityActivity's scan screen: the ping extra shown as text, the ring and icon
 * animations of WifiScanningView, and the step-by-step progress of WifiScanItemContainerView.
 * Frames stay paused until frames() moves the clock forward in 16 ms steps, so each test sees the
 * animations at a known elapsed time. The second test detaches the container mid-scan and checks
 * that its step and slide animator are left unchanged.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mirilio.wifi.view.WifiScanItemContainerView;
import com.mirilio.wifi.view.WifiScanningView;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.wifi.WifiSecurityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WifiSecurityTest {

    // The scan animations repeat forever: frames come only when the test moves the clock.
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private static void frames(long ms) {
        // Steps run while t is below ms, so 1300 gives 82 steps (t = 0, 16, …, 1296), which is
        // 1312 ms advanced.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static ActivityController<WifiSecurityActivity> start() {
        // The ping arrives as an intent extra and must be shown unchanged.
        Intent intent = new Intent().putExtra("ping", "42 ms");
        return Robolectric.buildActivity(WifiSecurityActivity.class, intent).setup();
    }

    @Test
    public void scansWithRingsStepsAndThePingText() {
        WifiSecurityActivity activity = start().get();
        assertEquals("42 ms", ((TextView) activity.findViewById(R.id.wifi_ping)).getText().toString());
        // Each id locates a child view whose parent is the custom view whose fields the test
        // reads.
        WifiScanningView scanning = (WifiScanningView) activity.findViewById(R.id.od).getParent();
        WifiScanItemContainerView items = (WifiScanItemContainerView) activity.findViewById(R.id.pk).getParent();
        TextView firstLabel = items.scanItem1.findViewById(R.id.ol);
        assertEquals(activity.getString(R.string.sl), firstLabel.getText().toString());

        // At about 1.3 s the rings have turned, the inner one backwards, the icon is fading, and
        // the first step is complete.
        frames(1300);
        assertNotEquals(0f, scanning.outerRing.getRotation(), 0f);
        assertTrue(scanning.innerRing.getRotation() < 0f);
        assertTrue(scanning.centerIcon.getAlpha() < 1f);
        assertEquals(1, items.stepIndex);
        assertTrue(items.scanItem1.findViewById(R.id.o7).isActivated());

        // 5900 ms adds 369 steps, about 7.2 s in total, by which point the test expects the last
        // step, index 6, with the column slid back to rest.
        frames(5900);
        assertEquals(6, items.stepIndex);
        assertEquals(0f, items.getTranslationY(), 0.01f);
        assertEquals(0, items.scanItem7.getTop()); // the spinning item is the one the column shows on top
        // Robolectric plays an endless animator twice; the seventh icon's spin asks for endless.
        assertEquals(ValueAnimator.INFINITE, shadowOf(items.rotateAnimator).getActualRepeatCount());
    }

    @Test
    public void anEndAfterCancelDoesNotStep() {
        WifiScanItemContainerView items = (WifiScanItemContainerView) start().get().findViewById(R.id.pk).getParent();
        // At about 0.9 s the scan is mid-way and the rotation is running.
        frames(900);
        android.animation.ObjectAnimator slide = items.translateAnimator;
        int step = items.stepIndex;
        assertTrue(items.rotateAnimator.isRunning());
        ((android.view.ViewGroup) items.getParent()).removeView(items);
        assertEquals(step, items.stepIndex);
        assertSame(slide, items.translateAnimator);
    }
}
