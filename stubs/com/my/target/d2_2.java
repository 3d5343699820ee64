// Stand-in for com.my.target.d2_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.content.Context;

public class d2_2 {
    public interface a_2 {
        void a(boolean z);
    }

    public static void a(d2_2 a, Context b) {
    }
}
