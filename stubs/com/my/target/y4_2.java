// Stand-in for com.my.target.y4_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.content.Context;

public class y4_2 {
    public static void a(y4_2 a, Context b) {
    }
}
