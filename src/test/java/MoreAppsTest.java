/*
 * Checks that MoreAppsActivity lists the items held in MyDB.getMoreApps in order and that tapping
 * a row opens an ACTION_VIEW intent whose id query parameter is that item's package.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.more.MoreAppsActivity;
import com.rallemex.superbooster.db.MyDB;
import com.rallemex.superbooster.model.MoreAppItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void listsTheStoredItemsAndOpensTheTappedOne() {
        // The list may already hold items, so it is cleared first to make the two added items the
        // only rows.
        MyDB.getMoreApps().getDataList().clear();
        for (String pkg : new String[]{"com.example.first", "com.example.second"}) {
            MoreAppItem item = new MoreAppItem();
            item.title = pkg + " title";
            item.message = pkg + " message";
            item.pkg = pkg;
            MyDB.getMoreApps().getDataList().add(item);
        }
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        // measure and layout give the RecyclerView real bounds so it binds both rows before
        // getChildCount is read; 2000 high leaves room for both.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 2000);
        assertEquals(2, activity.recyclerView.getChildCount());
        View row = activity.recyclerView.getChildAt(1);
        assertEquals("com.example.second title", ((TextView) row.findViewById(R.id.e0)).getText().toString());
        assertEquals("com.example.second message", ((TextView) row.findViewById(R.id.dx)).getText().toString());

        row.findViewById(R.id.g1).performClick();
        // The start is read from the application's shadow rather than the activity's.
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("com.example.second", opened.getData().getQueryParameter("id"));
    }
}
