// Stand-in for fd.e_2 (obfuscated variable), compile-level only.
package fd;

public class e_2 {
    public Object c() {
        return null;
    }
}
