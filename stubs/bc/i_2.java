// Stand-in for bc.i_2 (obfuscated variable store), compile-level only.
package bc;

import java.util.Map;

public class i_2 {
    public Map c;

    public fd.e_2 a(String a) {
        return null;
    }
}
