/*
 * Maps a long key to text by handing it to LongFormatter.format.
 */
package util;

import analytics.text.LongFormatter;

public class StringPool {

    public static String get(long index, String[] values) {
        return LongFormatter.format(index);
    }
}
