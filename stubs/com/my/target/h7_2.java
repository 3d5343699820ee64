// Stand-in for com.my.target.h7_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.view.View;

public class h7_2 {
    public static void b(h7_2 a, View b) {
    }
}
