// Stand-in for zd.g_2 (obfuscated player-provider helper), compile-level only.
package zd;

public class g_2 {
    public interface a_2 {
        int b();
    }
}
