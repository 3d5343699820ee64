// Stand-in for Firestore's IndexBackfiller (compile-level).
package com.google.firebase.firestore.local;

public class IndexBackfiller {
    public static Object a(IndexBackfiller backfiller) {
        return null;
    }

    public static class Scheduler {
        public static void a(Scheduler scheduler) {
        }
    }
}
