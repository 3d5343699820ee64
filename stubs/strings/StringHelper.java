// Stand-in for a string-joining helper of a bundled SDK (compile-level).
package strings;

public class StringHelper {
    public static String combine(String a, String b) {
        return null;
    }
}
