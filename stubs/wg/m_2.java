// Stand-in for wg.m_2 (obfuscated library-internal name), compile-level only.
package wg;

public class m_2 {
    public static void g(Object a, String b) {
    }
}
