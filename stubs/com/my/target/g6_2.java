// Stand-in for a renamed myTarget SDK class (compile-level).
package com.my.target;

public class g6_2 {
    public void b() {
    }
}
