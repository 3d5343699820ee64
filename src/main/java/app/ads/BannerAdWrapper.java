/*
 * Banner ad unit that holds its view, container and size; the size starts as AdSize.BANNER, and
 * AdManager.loadAds may replace it by ad mode.
 */
package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdWrapper extends BaseAdWrapper {
    public AdView adView;
    public LinearLayout container;
    public AdSize adSize = AdSize.BANNER;

    public BannerAdWrapper(Context context, String adId,int priority) {
        super(context, adId,priority);
    }
}
