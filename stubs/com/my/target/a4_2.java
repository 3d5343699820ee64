// Stand-in for a renamed myTarget SDK class (compile-level).
package com.my.target;

public class a4_2 {
    public void c() {
    }

    public interface b_2 {
        void c();
    }
}
