/*
 * Passes a long to LongFormatter.format and returns its string unchanged.
 */
package app.strings;

import analytics.text.LongFormatter;

public class StringDecoder {

    public static String decode(long value) {
        return LongFormatter.format(value);
    }
}
