// Stand-in for com.my.target.d6_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class d6_2 {
    public static void a(d6_2 a, boolean b) {
    }

    public static void b(d6_2 a, boolean b) {
    }
}
