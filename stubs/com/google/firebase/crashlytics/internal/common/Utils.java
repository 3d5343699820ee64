// Stand-in for Crashlytics' internal Utils (compile-level).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;

public class Utils {
    public static Object c(CountDownLatch latch, Task task) {
        return null;
    }
}
