/*
 * Each call builds a fresh Prefs over the application instance. Both flags default to false when
 * never written, and only DONE has a setter here.
 */
package rating;

import com.rallemex.superbooster.MyApp;

import app.prefs.Prefs;

/**
 * Whether the in-app review prompt has been handled, and whether it may be handled now.
 */
public class RatingState {
    private static final String DONE = "rating_done";
    private static final String READY = "rating_ready";

    public static boolean isDone() {
        return new Prefs(MyApp.getInstance()).preferences.getBoolean(DONE, false);
    }

    public static boolean isReady() {
        return new Prefs(MyApp.getInstance()).preferences.getBoolean(READY, false);
    }

    public static void setDone(boolean done) {
        new Prefs(MyApp.getInstance()).putBoolean(DONE, done);
    }
}
