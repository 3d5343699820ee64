/*
 * Builds text followed by one character; a null text yields "null" plus the character.
 */
package app.strings;

public final class StringUtils {

    /**
     * @noinspection StringBufferReplaceableByString
     */
    public static String append(
            String text,
            char c
    ) {
        StringBuilder sb = new StringBuilder();
        return sb.append(text).append(c).toString();
    }
}
