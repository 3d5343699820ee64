// Stand-in for com.my.target.p7 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.view.View;

public class p7 {
    public static void a(p7 a, View b) {
    }
}
