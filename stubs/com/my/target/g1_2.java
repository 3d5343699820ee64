// Stand-in for com.my.target.g1_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.content.Context;

public class g1_2 {
    public static void a(g1_2 a, Context b) {
    }
}
