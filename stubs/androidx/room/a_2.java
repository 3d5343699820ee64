// Stand-in for a renamed Room query class (compile-level).
package androidx.room;

import java.util.List;

public class a_2 {
    public static class b_2 {
        public String c;
        public List d;
    }
}
