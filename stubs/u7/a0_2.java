// Stand-in for a Gson internal reader-path helper, under its renamed package (compile-level).
package u7;

public class a0_2 {
    public static String a(b8.a_2 in, StringBuilder message) {
        return null;
    }
}
