// Stand-in for com.my.target.d5_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class d5_2 {
    public static class d_2 {
        public static void a(d_2 a, String b) {
        }
    }
}
