/*
 * Tests the GFX tool screen. Each row shows one stored choice taken from a string array and opens
 * a MaterialDialog list to change it. Choices live in SettingsManager's prefs under
 * SingleChoiceListener.keyFor(index): they are read when the activity starts and written when the
 * dialog's positive button is pressed. The start button opens GFXProcessingActivity and finishes
 * the screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.gfx.GFXProcessingActivity;
import com.rallemex.superbooster.activities.gfx.GFXToolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.boost.SettingsManager;
import listeners.SingleChoiceListener;

@RunWith(RobolectricTestRunner.class)
public class GfxToolTest {

    private static GFXToolActivity start() {
        return Robolectric.buildActivity(GFXToolActivity.class).setup().get();
    }

    /**
     * Clicks a row, picks the item at index in the dialog that opens and confirms with the
     * positive button. The dialog's list gets no view holders until it is measured and laid out
     * here.
     */
    private static MaterialDialog choose(android.view.View row, int index) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = DialogListExtKt.getRecyclerView(dialog);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void rowsShowStoredChoicesAndStoreANewOne() {
        SettingsManager settings = SettingsManager.getInstance();
        // Settings are loaded before prefs is used, and commit writes the value at once so the
        // activity reads it when it starts.
        settings.load(0);
        settings.prefs.edit().putInt(SingleChoiceListener.keyFor(0), 2).commit();
        GFXToolActivity activity = start();
        String[] k = activity.getResources().getStringArray(R.array.k);
        String[] h = activity.getResources().getStringArray(R.array.h);
        // keyFor(0) drives the second row, which shows k[2]; the third row has nothing stored and
        // falls back to h[0].
        assertEquals(k[2], activity.secondValue.getText().toString());
        assertEquals(h[0], activity.thirdValue.getText().toString());

        choose(activity.thirdRow, 3);
        assertEquals(h[3], activity.thirdValue.getText().toString());
        // The third row's choice is stored under keyFor(1); the -1 default would show up if
        // nothing had been written.
        assertEquals(3, settings.prefs.getInt(SingleChoiceListener.keyFor(1), -1));
    }

    @Test
    public void eachRowReadsAndWritesOneKey() {
        GFXToolActivity activity = start();
        choose(activity.firstRow, 2);
        activity.finish();

        GFXToolActivity again = start();
        String[] i = again.getResources().getStringArray(R.array.i);
        String[] k = again.getResources().getStringArray(R.array.k);
        // A new activity shows the first row's stored index 2 from array i, while the second row
        // still shows k[0], so one row's choice does not reach another row's key.
        assertEquals(i[2], again.firstValue.getText().toString());
        assertEquals(k[0], again.secondValue.getText().toString());
        again.firstRow.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog opens with the stored index 2 already checked.
        assertTrue(DialogSingleChoiceExtKt.isItemChecked(dialog, 2));
    }

    @Test
    public void startOpensProcessing() {
        GFXToolActivity activity = start();
        activity.startButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GFXProcessingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
