// Stand-in for com.my.target.s_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.view.View;

public class s_2 {
    public static void a(s_2 a, View b) {
    }

    public interface a_2 {
    }
}
