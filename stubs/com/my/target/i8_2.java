// Stand-in for com.my.target.i8_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class i8_2 {
    public static boolean g(i8_2 a, View b, MotionEvent c) {
        return false;
    }
}
