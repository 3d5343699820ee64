/*
 * Checks that GFXProcessingActivity ignores Back and opens ResultActivity only after its delay.
 * Nothing has started at 3.9 s of looper time, while by 5.1 s the result has started and the
 * activity is finishing. The result screen's title must be the h1 string.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rallemex.superbooster.activities.gfx.GFXProcessingActivity;
import com.rallemex.superbooster.activities.result.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GfxProcessingTest {

    @Test
    public void opensTheGfxResultAfterItsDelay() {
        GFXProcessingActivity activity = Robolectric.buildActivity(GFXProcessingActivity.class).setup().get();
        // Back is pressed before the delay has passed, and the activity must still not be
        // finishing afterwards.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Another 1.2 s takes the clock to 5.1 s in all, past the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
        assertEquals(result.getString(com.rallemex.gamebooster.R.string.h1), result.titleView.getText().toString());
    }
}
