import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mirilio.wifi.view.WifiScanItemContainerView;
import com.mirilio.wifi.view.WifiScanningView;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.wifi.WifiSecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WifiSecurityTest {

    private static ActivityController<WifiSecurityActivity> start() {
        Intent intent = new Intent().putExtra("ping", "42 ms");
        return Robolectric.buildActivity(WifiSecurityActivity.class, intent).setup();
    }

    @Test
    public void scansWithRingsStepsAndThePingText() {
        WifiSecurityActivity activity = start().get();
        assertEquals("42 ms", ((TextView) activity.findViewById(R.id.wifi_ping)).getText().toString());
        WifiScanningView scanning = (WifiScanningView) activity.findViewById(R.id.od).getParent();
        WifiScanItemContainerView items = (WifiScanItemContainerView) activity.findViewById(R.id.pk).getParent();
        TextView firstLabel = items.scanItem1.findViewById(R.id.ol);
        assertEquals(activity.getString(R.string.sl), firstLabel.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertNotEquals(0f, scanning.outerRing.getRotation(), 0f);
        assertTrue(scanning.innerRing.getRotation() < 0f);
        assertTrue(scanning.centerIcon.getAlpha() < 1f);
        assertEquals(1, items.stepIndex);
        assertTrue(items.scanItem1.findViewById(R.id.o7).isActivated());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(6, items.stepIndex);
        assertEquals(0f, items.getTranslationY(), 0.01f);
        assertTrue(items.rotateAnimator.isRunning());
    }

    @Test
    public void anEndAfterCancelDoesNotStep() {
        WifiScanItemContainerView items = (WifiScanItemContainerView) start().get().findViewById(R.id.pk).getParent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        android.animation.ObjectAnimator slide = items.translateAnimator;
        int step = items.stepIndex;
        assertTrue(items.rotateAnimator.isRunning());
        ((android.view.ViewGroup) items.getParent()).removeView(items);
        assertEquals(step, items.stepIndex);
        assertSame(slide, items.translateAnimator);
    }
}
