// Stand-in for com.my.tracker.obfuscated.o_2 (myTracker SDK internal), compile-level only.
package com.my.tracker.obfuscated;

import com.google.android.gms.tasks.Task;

public class o_2 {
    public static class b_2 {
        public static void b(c_2 a, Task b) {
        }
    }

    public static class c_2 {
    }
}
