/*
 * Scales dp by the system display density: 8dp at density 2.0 gives 16px.
 */
package app.boost.util;

import android.content.res.Resources;

public class DpConverter {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
