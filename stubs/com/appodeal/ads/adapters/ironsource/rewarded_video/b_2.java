// Stand-in for a renamed listener queue in the Appodeal SDK (compile-level).
package com.appodeal.ads.adapters.ironsource.rewarded_video;

import tasks.CompletionListener;
import tasks.Task;

public class b_2 {
    public b_2(int kind) {
    }

    public void d(CompletionListener listener) {
    }

    public void e(Task task) {
    }
}
