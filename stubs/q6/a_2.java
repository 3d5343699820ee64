// Stand-in for a renamed datatransport class (logging) (compile-level).
package q6;

public class a_2 {
    public static void a(String a, String b, Object c) {
    }

    public static void c(String a, String b, Throwable c) {
    }

    public static void e(String a, String b, Object c) {
    }
}
