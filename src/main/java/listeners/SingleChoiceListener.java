/*
 * Handles a pick in one of the GFX tool's choice dialogs. keyFor maps the row to a preference key,
 * the chosen index is written under that key as an int, and one of the activity's value labels
 * shows the picked item.
 */
package listeners;

import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.superbooster.activities.gfx.GFXToolActivity;

import java.util.List;

import analytics.text.LongFormatter;

import app.boost.SettingsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stores a GFX row's choice under the key that row reads and shows the chosen label. Row 0 is
 * p1 (array k), row 1 is ow (array h), row 2 is oy (array i).
 */
public class SingleChoiceListener implements Function3<MaterialDialog, Integer, CharSequence, Unit> {
    public final GFXToolActivity activity;
    public final List items;
    public final int row;

    public SingleChoiceListener(GFXToolActivity activity, List items, int row) {
        this.activity = activity;
        this.items = items;
        this.row = row;
    }

    /**
     * Rows other than 0 and 1 fall to the default key, so any row from 2 up writes the same
     * preference.
     */
    public static String keyFor(int row) {
        switch (row) {
            case 0:
                return LongFormatter.format(-14159025133714L);
            case 1:
                return LongFormatter.format(-14223449643154L);
            default:
                return LongFormatter.format(-14257809381522L);
        }
    }

    @Override
    public Unit invoke(MaterialDialog dialog, Integer index, CharSequence text) {
        SettingsManager settingsManager = SettingsManager.getInstance();
        // load(0) runs before prefs is read, so the edit goes to the store that call sets up.
        settingsManager.load(0);
        // apply writes to disk in the background, but the new value is visible to readers of the
        // same preferences at once.
        settingsManager.prefs.edit().putInt(keyFor(row), index).apply();
        // Label order differs from row order: row 0 updates secondValue, row 1 thirdValue and any
        // other row firstValue. Example: picking index 2 in row 1 stores 2 and shows items.get(2)
        // in thirdValue.
        TextView label = row == 0 ? activity.secondValue : row == 1 ? activity.thirdValue : activity.firstValue;
        label.setText((CharSequence) items.get(index));
        return Unit.INSTANCE;
    }
}
