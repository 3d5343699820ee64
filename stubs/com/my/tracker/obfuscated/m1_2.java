// Stand-in for a renamed myTracker start-up runnable (compile-level).
package com.my.tracker.obfuscated;

import analytics.queue.EventTracker;

public class m1_2 implements Runnable {
    public m1_2(EventTracker tracker) {
    }

    public void run() {
    }
}
