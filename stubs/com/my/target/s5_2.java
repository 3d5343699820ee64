// Stand-in for com.my.target.s5_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.widget.ProgressBar;

public class s5_2 {
    public static void a(s5_2 a, ProgressBar b) {
    }
}
