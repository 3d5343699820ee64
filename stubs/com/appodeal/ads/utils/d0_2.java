// Stand-in for a renamed dispatch runnable in the Appodeal SDK (compile-level).
package com.appodeal.ads.utils;

import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;
import tasks.ListenerDispatcher;
import tasks.Task;

public class d0_2 implements Runnable {
    public d0_2(ListenerDispatcher dispatcher, Task task) {
    }

    public d0_2(ListenerDispatcher dispatcher, Task task, r_2 mode) {
    }

    public d0_2(ListenerDispatcher dispatcher, Task task, s_2 mode) {
    }

    public void run() {
    }
}
