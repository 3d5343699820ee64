// Stand-in for sc.f_2 (obfuscated library-internal name), compile-level only.
package sc;

public class f_2 {
    public k_2 g;

    public void a(k_2 a) {
    }
}
