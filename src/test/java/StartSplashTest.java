/*
 * Drives SplashActivity under Robolectric and checks five things: the first-run agreement flow,
 * the returning-user hand-off to HomeActivity, the applied language, the app scan into
 * AppDatabase, and the agreement link. Each test builds the activity through start(), then either
 * clicks its views directly or uses waitFor to let background work finish while the main looper is
 * stepped. assertHomeStarted is the shared check that the splash started HomeActivity and finished
 * itself. Agreement state is seeded and read through the Prefs preferences under AGREEMENT_KEY, so
 * a test that needs a returning user must write it before start().
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.LanguageUtils;
import com.klinker.android.link_builder.TouchableSpan;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.activities.home.HomeActivity;
import com.rallemex.superbooster.activities.splash.SplashActivity;
import com.rallemex.superbooster.db.AppDatabase;
import com.rallemex.superbooster.db.AppInfo;
import com.rallemex.superbooster.db.AppInfoDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import analytics.text.LongFormatter;
import app.prefs.Prefs;
import io.github.inflationx.calligraphy3.TypefaceUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSplashTest {
    /**
     * The tests treat false as accepted: the first-run test expects false after Enter, and the
     * returning-run test seeds false before the activity starts.
     */
    private static final String AGREEMENT_KEY = LongFormatter.format(-54042091444370L);
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start, postCreate, resume and visible, so the splash has laid out its
     * views and begun its async work before the test touches it.
     */
    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Builds a new Prefs on each call and returns its underlying SharedPreferences, the store
     * through which the tests seed and read the agreement flag.
     */
    private SharedPreferences prefs() {
        return new Prefs(app).preferences;
    }

    /** Runs the main looper on in steps, letting io threads work, until done holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds. Each round sleeps 20 ms of real time so io threads can post
        // back, then advances the main looper 100 ms of simulated time to run what they posted and
        // any delayed callbacks. The worst case is about 2 s real and 10 s simulated.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // If the condition never held within the rounds, the test fails here instead of going on.
        assertTrue(done.getAsBoolean());
    }

    private static void assertHomeStarted(SplashActivity splash) {
        // getNextStartedActivity consumes the recorded intent, so a later call in the same test
        // sees the next start, or null.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Launches HomeActivity from the exact intent the splash sent, so the test also fails if
        // Home cannot start with it.
        Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    @Test
    public void startRunsMyAppAndOpensSplashWithAnimationAndDefaultFont() throws Exception {
        // getInstance must return the application Robolectric created, which shows MyApp ran as
        // the application class.
        assertSame(app, MyApp.getInstance());
        SplashActivity splash = start();
        // The composition loads asynchronously, so the test polls until it is set.
        waitFor(() -> splash.lottieView.getComposition() != null);
        // Calligraphy's TypefaceUtils caches typefaces by path, so assertSame passes only if the
        // agreement text took its font from that same cache entry.
        Typeface font = TypefaceUtils.load(app.getAssets(), LongFormatter.format(-43609615882386L));
        assertNotNull(font);
        assertSame(font, splash.agreementText.getTypeface());
    }

    @Test
    public void firstRunEnterNeedsTheBoxThenStoresAgreementAndOpensHome() {
        SplashActivity splash = start();
        assertEquals(View.VISIBLE, splash.agreementLayout.getVisibility());
        // With the box unchecked, the click must only show the toast and start nothing.
        splash.enterButton.performClick();
        assertEquals(app.getString(R.string.ln), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.agreeCheckBox.setChecked(true);
        splash.enterButton.performClick();
        // A default of true makes a missing key fail this check; only an explicit false passes.
        assertFalse(prefs().getBoolean(AGREEMENT_KEY, true));
        assertHomeStarted(splash);
    }

    @Test
    public void returningRunHidesAgreementAndOpensHomeWhenAnimationEnds() throws Exception {
        // Storing acceptance before the activity starts turns this into a returning run.
        prefs().edit().putBoolean(AGREEMENT_KEY, false).commit();
        SplashActivity splash = start();
        assertEquals(View.GONE, splash.agreementLayout.getVisibility());
        // peek leaves the intent in place so that assertHomeStarted can still take it. The
        // hand-off waits for the animation, so the looper has to be advanced.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertHomeStarted(splash);
    }

    @Test
    @Config(qualifiers = "fr")
    public void firstRunAppliesTheLanguageOfTheSystemLocale() {
        start();
        assertEquals("fr", LanguageUtils.getAppliedLanguage().getLanguage());
    }

    @Test
    public void scanStoresNonSystemAppsThroughAppDatabaseKeepingTrayChoice() throws Exception {
        // Flags 0 make this a user app; FLAG_SYSTEM makes the next one a system app, which the
        // scan must leave out.
        install("com.example.game", "Game", 0);
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
        AppInfoDao dao = AppDatabase.getInstance(app).getAppInfoDao();
        // This row already exists with the tray choice set and no name. A name appearing later
        // shows the scan ran and merged into it.
        AppInfo earlier = new AppInfo();
        earlier.setPackageName("com.example.game");
        earlier.setGameTraySelected(true);
        dao.insert(earlier);

        start();
        // The scan runs off the main thread, so the test waits for the name before reading the
        // row.
        waitFor(() -> dao.select("com.example.game").getAppName() != null);
        assertEquals("Game", dao.select("com.example.game").getAppName());
        // The scan must keep the earlier tray selection instead of overwriting it.
        assertTrue(dao.select("com.example.game").isGameTraySelected());
        assertNull(dao.select("com.example.system"));
    }

    @Test
    public void linkTapStartsViewIntentForItsUrl() {
        SplashActivity splash = start();
        Spanned text = (Spanned) splash.agreementText.getText();
        // Finds where the link text sits in the agreement text and takes the TouchableSpan
        // covering its first character.
        int at = text.toString().indexOf(app.getString(R.string.a8));
        // Calls the span's click handler directly instead of simulating a touch.
        text.getSpans(at, at + 1, TouchableSpan.class)[0].onClick(splash.agreementText);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Uri.parse(app.getString(R.string.second_link_url)), intent.getData());
    }

    /**
     * Registers a package with the shadow package manager. nonLocalizedLabel gives the scan an app
     * name without any string resources.
     */
    private void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
