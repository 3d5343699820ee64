// Stand-in for the Kotlin runtime's Intrinsics checks, under a renamed package (compile-level).
package runtime;

/**
 * These checks do nothing here, so null passes; Kotlin's throw on null.
 */
public class Intrinsics {
    public static void c(Object value, String name) {
    }

    public static void g(Object value, String name) {
    }

    public static void h(Object value, String name) {
    }
}
