// Stand-in for a renamed myTarget SDK class (compile-level).
package com.my.target;

import android.content.Context;

public class d_2 {
    public interface a_2 {
        void a(Context a);
    }
}
