/*
 * Tests the game tray. The home list shows the games stored in AppDatabase with gameTraySelected,
 * plus one last entry; tapping a game opens GameBoostActivity with its package, and tapping the
 * last entry opens GameAddActivity. GameAddActivity lists installed non-system apps sorted by
 * name, filters them by search text and marks a tapped app as a tray game, which home shows once
 * it resumes. The static helpers install, waitForList, homeList and tap are also used by the other
 * test classes, whose lists load the same way.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.game.GameAddActivity;
import com.rallemex.superbooster.activities.game.GameBoostActivity;
import com.rallemex.superbooster.activities.home.HomeActivity;
import com.rallemex.superbooster.db.AppDatabase;
import com.rallemex.superbooster.db.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import analytics.text.LongFormatter;
import app.fragments.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class GameTrayTest {

    /**
     * Registers a package with a fixed label. nonLocalizedLabel is what loadLabel returns, so no
     * string resource is needed, and FLAG_SYSTEM is the only flag set, and only for system apps.
     */
    static void install(String pkg, String label, boolean system) {
        Context context = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Runs the main looper until the list has an adapter (the io thread loads it), then lays it out. */
    static RecyclerView waitForList(RecyclerView list, int count) throws InterruptedException {
        // Up to 200 passes of a 10 ms sleep plus a looper idle, stopping once an adapter exists
        // with exactly count items. The wait is for an exact count, so a list still showing an
        // earlier, longer set is not accepted after a filter.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout this fails and reports the real count, or throws if no adapter was ever set.
        assertEquals(count, list.getAdapter().getItemCount());
        // A measure with unspecified sizes and a fixed 1000 by 3000 layout create the view
        // holders, which getChildAt and findViewHolderForAdapterPosition need.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    static RecyclerView homeList(HomeActivity home, int count) throws InterruptedException {
        // Takes the first fragment, which homeList expects to be the HomeFragment.
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        return waitForList(fragment.recyclerView, count);
    }

    static void tap(RecyclerView list, int position) {
        // Throws if the row has no view holder, so the list must be laid out first; the idle runs
        // work posted by the click before the caller asserts.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dz).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeListsTrayGamesAndOpensBoostOrAdd() throws Exception {
        install("com.example.racer", "Racer", false);
        AppInfo game = new AppInfo();
        game.setPackageName("com.example.racer");
        game.setGameTraySelected(true);
        // Stored before HomeActivity starts so the tray loads one selected game; with the last
        // entry that makes a count of 2.
        AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).getAppInfoDao().insert(game);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = homeList(home, 2);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.e0);
        assertEquals("Racer", name.getText().toString());

        tap(list, 0);
        Intent boost = shadowOf(home).getNextStartedActivity();
        assertEquals(GameBoostActivity.class.getName(), boost.getComponent().getClassName());
        // The package travels under the same formatted extra key that GameBoostTest puts in by
        // hand.
        assertEquals("com.example.racer", boost.getStringExtra(LongFormatter.format(-13265671936146L)));

        tap(list, 1);
        assertEquals(GameAddActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addedGameShowsOnHomeAfterResume() throws Exception {
        install("com.example.puzzle", "Puzzle", false);
        install("com.example.candycrash", "Candy Crash", false);
        install("com.android.system", "System", true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // With no tray games stored, the home list holds only the last entry.
        homeList(home.get(), 1);

        // Home is paused and stopped, as it would be behind another screen, so restart and resume
        // later run its reload.
        home.pause().stop();
        GameAddActivity add = Robolectric.buildActivity(GameAddActivity.class).setup().get();
        // Installed apps: the two games and this app (the one package the list leaves out is a hidden string).
        RecyclerView apps = waitForList(add.recyclerView, 3);
        // "Candy Crash" is ahead of "Puzzle" in allApps, so the list is sorted by name.
        assertEquals("Candy Crash", add.allApps.get(0).getAppName());
        add.searchEdit.setText("CRA");
        // Uppercase "CRA" leaves only Candy Crash; tapping it must set gameTraySelected in the
        // database.
        apps = waitForList(add.recyclerView, 1);
        tap(apps, 0);
        assertTrue(AppDatabase.getInstance(add).getAppInfoDao().select("com.example.candycrash").isGameTraySelected());
        add.finish();

        // After resuming, home lists Candy Crash first, followed by the last entry.
        home.restart().start().resume();
        RecyclerView list = homeList(home.get(), 2);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.e0);
        assertEquals("Candy Crash", name.getText().toString());
    }

    @Test
    public void filterMatchesNamePartIgnoringCaseAndEmptyTextRestoresAll() throws Exception {
        install("com.example.a", "Alpha Strike", false);
        install("com.example.b", "Beta Race", false);
        install("com.example.c", "Gamma", false);
        GameAddActivity add = Robolectric.buildActivity(GameAddActivity.class).setup().get();
        // Four items: the three apps installed here and this app itself.
        waitForList(add.recyclerView, 4);
        // "a r" spans the space in "Beta Race" and appears in neither "Alpha Strike" nor "Gamma",
        // so the whole text is matched as one part of the name. filteredApps changes as soon as
        // the text is set, without a looper wait.
        add.searchEdit.setText("a r");
        assertEquals(1, add.filteredApps.size());
        assertEquals("Beta Race", add.filteredApps.get(0).getAppName());
        add.searchEdit.setText("xyz");
        assertEquals(0, add.recyclerView.getAdapter().getItemCount());
        // Clearing the text must bring back all four items.
        add.searchEdit.setText("");
        assertEquals(4, add.recyclerView.getAdapter().getItemCount());
    }
}
