/*
 * Checks what the mirror button on ScreenMirrorActivity does when the system has, or lacks, a
 * screen that handles a cast intent. checkActivities makes Robolectric throw for any started
 * intent that no activity resolves, so the tests can see which intent the activity falls back to
 * and whether it shows its toast.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.cast.ScreenMirrorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import analytics.text.LongFormatter;

@RunWith(RobolectricTestRunner.class)
public class MirrorTest {
    private Application app;

    @Before
    public void checkActivities() {
        app = ApplicationProvider.getApplicationContext();
        // Without this, Robolectric records every started intent as if it opened, and the fallback
        // chain could not be observed.
        shadowOf(app).checkActivities(true);
    }

    @Test
    public void showsTheToastWhenNoCastScreenOpens() {
        ScreenMirrorActivity activity = Robolectric.buildActivity(ScreenMirrorActivity.class).setup().get();
        activity.mirrorButton.performClick();
        // No intent resolves, so nothing is recorded as started and the toast with R.string.ej is
        // shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.ej), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fallsBackToTheFirstIntentThatOpens() {
        // Only the action returned by LongFormatter gets a resolver, so earlier attempts throw and
        // this one is the single recorded start.
        String third = LongFormatter.format(-39688310741138L);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "cast.settings";
        info.activityInfo.name = "cast.settings.Cast";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(third), info);

        ScreenMirrorActivity activity = Robolectric.buildActivity(ScreenMirrorActivity.class).setup().get();
        activity.mirrorButton.performClick();
        assertEquals(third, shadowOf(activity).getNextStartedActivity().getAction());
        // A second null shows that no intent was started after the one that opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }
}
