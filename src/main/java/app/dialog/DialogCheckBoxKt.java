/*
 * Adds an optional checkbox prompt to a MaterialDialog by filling the dialog's built-in checkbox
 * with text, initial state, a toggle callback, content color, body font and widget tint. It then
 * returns the same dialog so calls can be chained.
 */
package app.dialog;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.rallemex.gamebooster.R;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.afollestad.materialdialogs.utils.ColorsKt;
import com.afollestad.materialdialogs.utils.MDUtil;

public final class DialogCheckBoxKt {
    @NotNull
    public static final MaterialDialog addCheckBoxPrompt(@NotNull MaterialDialog dialog, int res, @Nullable String text, boolean isCheckedDefault, @Nullable final Function1<? super Boolean, Unit> onToggle) {
        CheckBox checkBoxPrompt;
        MDUtil dialogUtils = MDUtil.INSTANCE;
        // Checks the text/res pair under the name checkBoxPrompt before any view is touched.
        dialogUtils.assertOneSet("checkBoxPrompt", text, res);
        DialogActionButtonLayout buttonsLayout = dialog.getView().getButtonsLayout();
        // When the dialog has no buttons layout, or that layout has no checkbox, nothing is
        // changed and the dialog is returned as is.
        if (buttonsLayout != null && (checkBoxPrompt = buttonsLayout.getCheckBoxPrompt()) != null) {
            checkBoxPrompt.setVisibility(View.VISIBLE);
            // An explicit text wins, and res is resolved to a string only when text is null.
            checkBoxPrompt.setText(text != null ? text : dialogUtils.resolveString(dialog, Integer.valueOf(res), null, false));
            checkBoxPrompt.setChecked(isCheckedDefault);
            checkBoxPrompt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(@NotNull CompoundButton compoundButton, boolean isChecked) {
                    // A null onToggle makes toggling a no-op. Otherwise it receives the new
                    // checked state on each change.
                    Function1<? super Boolean, Unit> callback = onToggle;
                    if (callback != null) {
                        callback.invoke(isChecked);
                    }
                }
            });
            dialogUtils.maybeSetTextColor(checkBoxPrompt, dialog.getWindowContext(), com.afollestad.materialdialogs.R.attr.md_color_content, null);
            Typeface typeface = dialog.getBodyFont();
            // Without a body font the checkbox keeps its default typeface.
            if (typeface != null) {
                checkBoxPrompt.setTypeface(typeface);
            }
            // colors[0] comes from md_color_widget and colors[1] from md_color_widget_unchecked.
            // They are passed to the selector in reverse order.
            int[] colors = ColorsKt.resolveColors(dialog, new int[]{com.afollestad.materialdialogs.R.attr.md_color_widget, com.afollestad.materialdialogs.R.attr.md_color_widget_unchecked}, null);
            CompoundButtonCompat.setButtonTintList(checkBoxPrompt, dialogUtils.createColorSelector(dialog.getWindowContext(), colors[1], colors[0]));
        }
        return dialog;
    }
}
