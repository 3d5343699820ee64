/*
 * Checks that each of the three rows in ToolsActivity starts its own screen. Row ids and expected
 * activity classes are paired by index. Each click is checked against the next started intent,
 * which is consumed, so each row's start is checked on its own.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.cast.ScreenMirrorActivity;
import com.rallemex.superbooster.activities.gfx.GFXToolActivity;
import com.rallemex.superbooster.activities.wifi.WifiSecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tools.ToolsActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void eachRowOpensItsScreen() {
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        int[] rows = {R.id.tools_gfx, R.id.tools_mirror, R.id.tools_wifi};
        Class<?>[] screens = {GFXToolActivity.class, ScreenMirrorActivity.class, WifiSecurityActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
