/*
 * Checks the boost whitelist screen against Robolectric's package manager. User apps installed
 * through GameTrayTest.install must appear in the list and system apps must not, with "alpha"
 * sorted ahead of "Chess". A click on the row's yd view stores the package under BoostWhitelist,
 * and a click on its dz view removes it again. Text typed into w7 narrows the list, and the test
 * waits for that through GameTrayTest.waitForList.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.boost.BoostWhitelistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoostWhitelistTest {

    /**
     * Reads a row by child index, so it works only after waitForList has measured and laid out the
     * list; an index with no child view gives null and the call throws.
     */
    static String label(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.e0)).getText().toString();
    }

    @Test
    public void listsUserAppsByNameFiltersAndStoresTheSwitches() throws Exception {
        GameTrayTest.install("com.c.chess", "Chess", false);
        GameTrayTest.install("com.a.alpha", "alpha", false);
        GameTrayTest.install("com.s.system", "System", true);
        BoostWhitelistActivity activity = Robolectric.buildActivity(BoostWhitelistActivity.class).setup().get();
        // this app itself is listed too (the package the loader leaves out is named by a token)
        RecyclerView list = GameTrayTest.waitForList(activity.recyclerView, 3);
        // Three rows: Chess, alpha and this app itself.
        List<String> labels = List.of(label(list, 0), label(list, 1), label(list, 2));
        assertFalse(labels.contains("System"));
        int chess = labels.indexOf("Chess");
        // A plain String comparison would put "Chess" first, since 'C' sorts before 'a', so this
        // passes only if the names are ordered without regard to case.
        assertTrue(labels.indexOf("alpha") < chess);

        // A round trip: the first click must store exactly one package, and the second click, on
        // dz, must leave the stored list empty.
        list.getChildAt(chess).findViewById(R.id.yd).performClick();
        assertEquals(List.of("com.c.chess"), BoostScanTest.stored("BoostWhitelist"));
        list.getChildAt(chess).findViewById(R.id.dz).performClick();
        assertTrue(BoostScanTest.stored("BoostWhitelist").isEmpty());

        ((EditText) activity.findViewById(R.id.w7)).setText("CHE");
        // Uppercase "CHE" still has to match "Chess", so the filter ignores case, and the other
        // two rows drop out.
        list = GameTrayTest.waitForList(activity.recyclerView, 1);
        assertEquals("Chess", label(list, 0));
    }
}
