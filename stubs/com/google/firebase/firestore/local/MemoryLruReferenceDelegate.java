// Stand-in for Firestore's MemoryLruReferenceDelegate (compile-level).
package com.google.firebase.firestore.local;

public class MemoryLruReferenceDelegate {
    public static void a(long[] values, Long value) {
    }
}
