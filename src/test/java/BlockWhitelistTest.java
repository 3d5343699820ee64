/*
 * Robolectric test of the internet-block whitelist screen. It installs packages through
 * GameTrayTest.install, seeds the "BlockInternetWhitelist" table of AppDataStore, then checks row
 * order, toggling from the row and from its switch, search filtering and the close button.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.entity.AppInfo;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.block.BlockInternetWhitelistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import data.AppDataStore;

@RunWith(RobolectricTestRunner.class)
public class BlockWhitelistTest {

    /**
     * The store is queried with an AppInfo that carries only a package name, so a match can rest
     * on that alone.
     */
    static boolean whitelisted(String pkg) {
        AppInfo info = new AppInfo();
        info.setPackageName(pkg);
        return AppDataStore.getInstance().contains("BlockInternetWhitelist", info);
    }

    static String label(RecyclerView list, int position) {
        // R.id.e0 is the row's label view, the same id TopGameAdapter's holder uses for the name.
        return ((TextView) list.getChildAt(position).findViewById(R.id.e0)).getText().toString();
    }

    @Test
    public void listsUserAppsWhitelistedFirstAndToggles() throws Exception {
        GameTrayTest.install("com.c.chess", "Chess", false);
        GameTrayTest.install("com.a.alpha", "Alpha", false);
        GameTrayTest.install("com.b.beta", "Beta", false);
        // The system package is installed so that its absence from the list is tested; only user
        // apps appear.
        GameTrayTest.install("com.s.system", "System", true);
        AppInfo stored = new AppInfo();
        stored.setPackageName("com.c.chess");
        AppDataStore.getInstance().insert("BlockInternetWhitelist", stored);

        BlockInternetWhitelistActivity activity = Robolectric.buildActivity(BlockInternetWhitelistActivity.class).setup().get();
        // this app itself is a user app too
        RecyclerView list = GameTrayTest.waitForList(activity.recyclerView, 4);

        // The whitelisted app comes first, ahead of alphabetical order; the rest follow by label:
        // Alpha, Beta, then this app's own label.
        assertEquals("Chess", label(list, 0));
        assertEquals("Alpha", label(list, 1));
        assertEquals("Beta", label(list, 2));
        assertEquals("Game Booster", label(list, 3));

        // a row tap adds the app, a second one removes it again
        list.getChildAt(1).findViewById(R.id.dz).performClick();
        assertTrue(whitelisted("com.a.alpha"));
        list.getChildAt(1).findViewById(R.id.dz).performClick();
        assertFalse(whitelisted("com.a.alpha"));
        // The switch R.id.yd on the first row removes the app that was stored before the screen
        // opened.
        list.getChildAt(0).findViewById(R.id.yd).performClick();
        assertFalse(whitelisted("com.c.chess"));

        ((EditText) activity.findViewById(R.id.w7)).setText("BE");
        list = GameTrayTest.waitForList(activity.recyclerView, 1);
        assertEquals("Beta", label(list, 0));

        // R.id.fu closes the screen.
        activity.findViewById(R.id.fu).performClick();
        assertTrue(activity.isFinishing());
    }
}
