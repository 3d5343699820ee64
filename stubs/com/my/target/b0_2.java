// Stand-in for com.my.target.b0_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class b0_2 {
    public static class e_2 {
    }

    public static boolean a(e_2 a, View b, MotionEvent c) {
        return false;
    }
}
