/*
 * Receives the ad SDK's initialization result and calls LongFormatter.format with one of two fixed
 * values, depending on whether the error list is non-null and non-empty.
 */
package app.ads2;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import analytics.text.LongFormatter;

import java.util.List;

public class AdInitCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List<ApdInitializationError> list) {
        if (list != null && !list.isEmpty()) {
            LongFormatter.format(-419424753810L);
        } else {
            LongFormatter.format(-277690833042L);
        }
    }
}
