// Stand-in for the Appodeal BannerView: an empty view of no size.
package com.appodeal.ads;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public BannerView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores both measure specs and always reports 0 by 0, unlike the SDK banner, which is
        // not forced to zero.
        setMeasuredDimension(0, 0);
    }
}
