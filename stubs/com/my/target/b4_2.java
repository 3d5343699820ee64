// Stand-in for a renamed myTarget SDK class (compile-level).
package com.my.target;

import android.content.Context;

public class b4_2 {
    public static void a(b4_2 a, Context b) {
    }
}
