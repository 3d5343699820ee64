/*
 * Returns the decimal text of a long through String.valueOf; for example, -42 gives "-42".
 */
package util;

public class Numbers {

    public static String toText(long value, String[] buffers) {
        return String.valueOf(value);
    }
}
