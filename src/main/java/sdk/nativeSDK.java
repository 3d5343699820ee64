/*
 * A static wrapper that passes a long to LongFormatter.format unchanged.
 */
package sdk;

import analytics.text.LongFormatter;

public class nativeSDK {

    public static String get(long value) {
        return LongFormatter.format(value);
    }
}
