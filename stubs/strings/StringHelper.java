// Stand-in for a string-joining helper of a bundled SDK (compile-level).
package strings;

public class StringHelper {
    public static String combine(String first, String second) {
        return null;
    }
}
