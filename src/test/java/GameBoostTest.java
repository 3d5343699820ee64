/*
 * Covers the boost for a single game. GameBoostActivity reads a package from its intent, shows
 * that app's label, counts up to 100 and then opens ResultActivity for the package; without a
 * package it finishes at once. ResultActivity is checked for a game with a launcher activity,
 * where its open button starts that activity and finishes. It is also checked for a game without
 * one, where a toast shows and the screen stays until its close view is clicked. Packages,
 * launcher entries and icons are registered on the shadow package manager.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.game.GameBoostActivity;
import com.rallemex.superbooster.activities.result.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import analytics.text.LongFormatter;

@RunWith(RobolectricTestRunner.class)
public class GameBoostTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Goes through ResultActivity.start, so the extras are exactly those start writes. The intent
     * is read from the application's shadow because start is given the application context.
     */
    private ResultActivity result(String pkg) {
        ResultActivity.start(context, LongFormatter.format(-19536324188306L), pkg);
        Intent intent = shadowOf((android.app.Application) context).getNextStartedActivity();
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void boostCountsToHundredThenOpensResultForThePackage() throws Exception {
        GameTrayTest.install("com.example.racer", "Racer", false);
        Intent intent = new Intent(context, GameBoostActivity.class).putExtra(LongFormatter.format(-13265671936146L), "com.example.racer");
        // Only created at first, so the label and the running animatorSet can be checked before
        // the rest of the lifecycle runs.
        ActivityController<GameBoostActivity> controller = Robolectric.buildActivity(GameBoostActivity.class, intent).create();
        GameBoostActivity boost = controller.get();
        assertEquals("Racer", boost.appNameView.getText().toString());
        assertTrue(boost.animatorSet.isRunning());
        controller.start().postCreate(null).resume().visible();

        // The same polling as BoostingFlowTest.next: up to 300 passes of a 5 ms sleep plus 100 ms
        // of looper clock, stopping at the first started activity.
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(boost).getNextStartedActivity();
        }
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        // When the result opens, the progress text must read 100.
        assertEquals("100", boost.progressText.getText().toString());
        assertTrue(boost.isFinishing());
    }

    @Test
    public void withoutPackageTheBoostFinishesAtOnce() {
        GameBoostActivity boost = Robolectric.buildActivity(GameBoostActivity.class).setup().get();
        assertTrue(boost.isFinishing());
    }

    @Test
    public void resultForGameShowsTheAppAndOpensIt() {
        GameTrayTest.install("com.example.racer", "Racer", false);
        // The shadow package manager resolves nothing by default, so the MAIN/LAUNCHER query for
        // the package is answered by hand. The class name set here is what the open button must
        // start.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.racer");
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = "com.example.racer";
        main.activityInfo.name = "com.example.racer.Main";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, main);
        // A solid colour icon gives appIcon a drawable to load.
        shadowOf(context.getPackageManager()).setApplicationIcon("com.example.racer", new ColorDrawable(Color.RED));

        ResultActivity screen = result("com.example.racer");
        assertEquals("Racer", screen.appNameView.getText().toString());
        assertNotNull(screen.appIcon.getDrawable());
        screen.openAppButton.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.example.racer.Main", opened.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resultWithoutLaunchIntentShowsToastAndStays() {
        // No launcher entry is registered for this package, so opening it fails: the bt toast
        // shows and the screen does not finish.
        GameTrayTest.install("com.example.hidden", "Hidden", false);
        ResultActivity screen = result("com.example.hidden");
        screen.openAppButton.performClick();
        assertEquals(context.getString(R.string.bt), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.closeAnimationView.performClick();
        // Runs whatever the click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
