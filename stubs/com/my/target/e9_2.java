// Stand-in for com.my.target.e9_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.content.Context;

public class e9_2 {
    public static void a(e9_2 a, String b) {
    }

    public static void b(e9_2 a, Context b) {
    }
}
