// Stand-in for sc.k_2 (obfuscated library-internal name), compile-level only.
package sc;

public class k_2 {
    public static k_2 a(k_2 a, boolean b, int c, int d, Object e, Object f, int g) {
        return null;
    }
}
