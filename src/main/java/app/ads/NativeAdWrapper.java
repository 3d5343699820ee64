package app.ads;

import android.content.Context;

/**
 * Adds no state to BaseAdWrapper's context, ad id and priority.
 */
public class NativeAdWrapper extends BaseAdWrapper {
    public NativeAdWrapper(Context context, String adId,int priority) {
        super(context, adId,priority);
    }
}
