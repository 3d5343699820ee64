// Stand-in for com.my.target.i4_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.content.Context;

public class i4_2 {
    public static void a(i4_2 a, Context b) {
    }
}
