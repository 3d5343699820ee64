/*
 * Common state for every ad wrapper: context, ad unit id and a priority. isAvailable treats a
 * priority of 0 or a global adsSwitch of 0 as off.
 */
package app.ads;

import android.content.Context;

public abstract class BaseAdWrapper {
    public Context context;
    public String adId;

    public int priority = 1;

    public BaseAdWrapper(Context context, String adId,int priority) {
        this.context = context;
        this.adId = adId;
        this.priority = priority;
    }

    public boolean isAvailable() {
        return priority != 0 && AdManager.adsSwitch != 0;
    }
}
