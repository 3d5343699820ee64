// Stand-in for tb.e_2 (obfuscated subscription handle), compile-level only.
package tb;

public interface e_2 {
    void close();
}
