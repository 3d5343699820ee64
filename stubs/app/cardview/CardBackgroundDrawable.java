// Stand-in for app.cardview.CardBackgroundDrawable (cardview's RoundRectDrawable, copied), compile-level only.
package app.cardview;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

public class CardBackgroundDrawable extends ColorDrawable {
    public ColorStateList colors;
    public float padding;
    public boolean preventCornerOverlap;
    public float radius;
    public boolean useCompatPadding;

    /**
     * Both constructor arguments are ignored in this stub, so radius stays 0 and colors stays
     * null; cardview's RoundRectDrawable stores them.
     */
    public CardBackgroundDrawable(ColorStateList backgroundColor, float radius) {
    }

    public void setColors(ColorStateList colors) {
    }

    public void updateBounds(Rect bounds) {
    }
}
