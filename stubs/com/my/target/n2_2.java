// Stand-in for com.my.target.n2_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class n2_2 {
    public static void b(n2_2 a, m4_2 b, float c, r2_2 d, String e) {
    }
}
