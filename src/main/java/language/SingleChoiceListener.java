/*
 * MaterialDialogs single-choice callback for the language picker in settings. The chosen index
 * picks the row's label from the same list and is passed to SettingsActivity.setLanguage.
 */
package language;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.superbooster.activities.settings.SettingsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The language dialog's choice: applies the language at that index and shows its name.
 */
public class SingleChoiceListener implements Function3<MaterialDialog, Integer, CharSequence, Unit> {
    public final SettingsActivity activity;
    public final List<CharSequence> languages;

    public SingleChoiceListener(SettingsActivity activity, List<CharSequence> languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public Unit invoke(MaterialDialog dialog, Integer index, CharSequence text) {
        // The index selects from languages, so this list must match the dialog's items in order,
        // or the shown label and the applied language drift apart.
        activity.languageValueView.setText(languages.get(index));
        activity.setLanguage(index);
        return Unit.INSTANCE;
    }
}
