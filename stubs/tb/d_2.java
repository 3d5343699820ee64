// Stand-in for tb.d_2 (obfuscated no-op subscription), compile-level only.
package tb;

public class d_2 {
    public static void a() {
    }
}
