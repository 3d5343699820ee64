// Stand-in for a renamed datatransport class (compile-level).
package l6;

import java.io.Reader;

public class n_2 {
    public static Object a(Reader a) {
        return null;
    }
}
