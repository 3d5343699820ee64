// Stand-in for Firestore's LruGarbageCollector (compile-level).
package com.google.firebase.firestore.local;

public class LruGarbageCollector {
    public static void a(RollingSequenceNumberBuffer buffer, TargetData data) {
    }

    public static class GCScheduler {
        public static void a(GCScheduler scheduler) {
        }
    }

    public static class RollingSequenceNumberBuffer {
        /**
         * Drops values; Firestore retains the lowest ones.
         */
        public void addElement(Long value) {
        }
    }
}
