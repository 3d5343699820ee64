// Stand-in for zd.m_2 (obfuscated player-provider helper), compile-level only.
package zd;

public class m_2 {
    public interface a_2 {
        Object get(String a);
    }
}
