// Stand-in for com.my.target.r3_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.view.View;

public class r3_2 {
    public static void b(r3_2 a, g3_2 b, View c) {
    }
}
