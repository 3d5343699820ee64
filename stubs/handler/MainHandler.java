// Stand-in for an SDK main-thread handler holder (compile-level).
package handler;

import android.os.Handler;

public class MainHandler {
    public static Handler handler;

    public static void postDelayed(Runnable runnable, long delayMs) {
    }
}
