// Stand-in for androidx.percentlayout PercentFrameLayout (not served): a plain FrameLayout.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Percent sizes are ignored, unlike androidx's PercentFrameLayout.
 */
public class PercentFrameLayout extends FrameLayout {
    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
