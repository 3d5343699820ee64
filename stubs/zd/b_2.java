// Stand-in for zd.b_2 (obfuscated player provider), compile-level only.
package zd;

public class b_2 {
    public static int f(b_2 a) {
        return 0;
    }
}
