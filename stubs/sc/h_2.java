// Stand-in for sc.h_2 (obfuscated library-internal name), compile-level only.
package sc;

public class h_2 {
    public f_2 d;
}
