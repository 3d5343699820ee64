// Stand-in for a renamed datatransport class (compile-level).
package s6;

import m6.l_2;

public class h_2 {
    public h_2 b;
    public h_2 c;

    public Iterable<l_2> G() {
        return null;
    }

    public void b(l_2 a, int b) {
    }
}
