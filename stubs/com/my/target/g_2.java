// Stand-in for com.my.target.g_2 (myTarget SDK internal), compile-level only.
package com.my.target;

import android.view.View;
import com.my.target.common.menu.MenuAction;

public class g_2 {
    public static void a(g_2 a, MenuAction b, View c) {
    }
}
