package app.ads;

import android.content.Context;

/**
 * Adds no state to BaseAdWrapper's context, ad id and priority.
 */
public class OpenAdWrapper extends BaseAdWrapper {
    public OpenAdWrapper(Context context, String adId,int priority) {
        super(context, adId,priority);
    }
}
