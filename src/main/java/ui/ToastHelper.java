/*
 * Sends every toast through one method that picks LENGTH_LONG or LENGTH_SHORT from a flag. The
 * other overloads only fix that flag: errors show long, plain messages and resource texts show
 * short.
 */
package ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast; the boolean asks for the long duration.
 */
public class ToastHelper {

    public static void show(Context context, int resId) {
        // getText resolves the resource as a CharSequence, so any styling in the string resource
        // survives into the toast.
        show(context, context.getText(resId), false);
    }

    public static void show(Context context, CharSequence text, boolean longDuration) {
        Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showText(Context context, CharSequence text, boolean longDuration) {
        show(context, text, longDuration);
    }

    public static void showToast(Context context, CharSequence text, boolean longDuration) {
        show(context, text, longDuration);
    }

    public static void showError(Context context, String text) {
        show(context, text, true);
    }

    public static void showMessage(Context context, String text) {
        show(context, text, false);
    }
}
