/*
 * Static string table; lookup passes an index and values to StringPool.get.
 */
package analytics.text;

import util.StringPool;

public class StringTable {

    public static String lookup(long index) {
        return StringPool.get(index, values);
    }

    public static final String[] values = {
            "",
    };
}
