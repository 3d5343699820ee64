// Stand-in for the Kotlin text helpers (indexOf with defaults), under a renamed package (compile-level).
package text;

public class StringsKt {
    /**
     * Always 0 here; Kotlin's indexOf returns the match index or -1.
     */
    public static int G(String text, String other, int start, boolean ignoreCase, int mask) {
        return 0;
    }
}
