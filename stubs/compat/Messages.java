// Stand-in for a string-joining helper of androidx core (compile-level).
package compat;

public class Messages {
    public static String format(String prefix, int index, String suffix) {
        return null;
    }
}
