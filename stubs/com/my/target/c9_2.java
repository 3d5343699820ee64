// Stand-in for com.my.target.c9_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class c9_2 {
    public static void a(String a) {
    }
}
