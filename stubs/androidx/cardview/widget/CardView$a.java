// Stand-in for androidx.cardview.widget.CardView$a (cardview's CardViewDelegate, renamed), compile-level only.
package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

public class CardView$a {
    public Drawable a;
    public CardView this$0;

    public boolean a() {
        return false;
    }

    public void b(int left, int top, int right, int bottom) {
    }
}
