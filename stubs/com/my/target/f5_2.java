// Stand-in for a renamed myTarget SDK class (compile-level).
package com.my.target;

public class f5_2 {
    public static void g(f5_2 a) {
    }

    public static class b_2 {
        public interface a_2 {
            void a();
        }
    }
}
