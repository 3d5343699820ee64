// Stand-in for com.my.target.w1_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.content.Context;

public class w1_2 {
    public static void a(w1_2 a, Context b) {
    }
}
