package app.dialog;

import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.rallemex.gamebooster.R;

import dialogs.AlertDialogBuilder;

import functions.Callback;

import lang.VoidResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.Colors;
import util.DialogUtils;

/**
 * Helpers that add optional parts to the dialog builder.
 */
public final class DialogCheckBoxKt {
    @NotNull
    public static final AlertDialogBuilder addCheckBoxPrompt(@NotNull AlertDialogBuilder dialog, int res, @Nullable String text, boolean isCheckedDefault, @Nullable final Callback<? super Boolean, VoidResult> onToggle) {
        CheckBox checkBoxPrompt;
        DialogUtils dialogUtils = DialogUtils.INSTANCE;
        dialogUtils.assertOneSet("checkBoxPrompt", null, res);
        DialogActionButtonLayout buttonsLayout = dialog.rootView.getButtonsLayout();
        if (buttonsLayout != null && (checkBoxPrompt = buttonsLayout.getCheckBoxPrompt()) != null) {
            // 0 is View.VISIBLE.
            checkBoxPrompt.setVisibility(0);
            checkBoxPrompt.setText(DialogUtils.resolveText(dialogUtils, dialog, Integer.valueOf(res), null, false, 12));
            checkBoxPrompt.setChecked(isCheckedDefault);
            // The listener is attached after setChecked, so the initial value never triggers
            // onToggle.
            checkBoxPrompt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(@NotNull CompoundButton compoundButton, boolean isChecked) {
                    // When onToggle is null, toggles are ignored.
                    Callback<? super Boolean, VoidResult> callback = onToggle;
                    if (callback != null) {
                        callback.invoke(isChecked);
                    }
                }
            });
            DialogUtils.setTextColor(dialogUtils, checkBoxPrompt, dialog.context, R.attr.xp, null, 4);
            Typeface typeface = dialog.typeface;
            if (typeface != null) {
                checkBoxPrompt.setTypeface(typeface);
            }
            // colors[0] comes from xs and colors[1] from xt. They are passed to the selector in
            // reverse order.
            int[] colors = Colors.resolveColors(dialog, new int[]{R.attr.xs, R.attr.xt}, null, 2);
            CompoundButtonCompat.setButtonTintList(checkBoxPrompt, dialogUtils.createColorSelector(dialog.context, colors[1], colors[0]));
        }
        return dialog;
    }
}
