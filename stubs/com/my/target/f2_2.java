// Stand-in for com.my.target.f2_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class f2_2 {
    public static void a(f2_2 a, m4_2 b, float c, j2_2 d, String e) {
    }
}
