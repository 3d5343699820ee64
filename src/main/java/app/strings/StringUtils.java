package app.strings;

public final class StringUtils {

    /**
     * @noinspection StringBufferReplaceableByString
     */
    public static String append(
            String temp,
            char str
    ) {
        // Joins with no separator, e.g. "ab" and 'c' give "abc".
        StringBuilder sb = new StringBuilder();
        return sb.append(temp).append(str).toString();
    }
}
