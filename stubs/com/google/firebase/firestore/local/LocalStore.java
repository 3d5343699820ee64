// Stand-in for Firestore's LocalStore (compile-level).
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import java.util.List;

public class LocalStore {
    public static void a(LocalStore store) {
    }

    public static void c(LocalStore store) {
    }

    public static Object f(LocalStore store, LruGarbageCollector collector) {
        return null;
    }

    public static Object j(LocalStore store, BundleMetadata metadata) {
        return null;
    }

    public static Object l(LocalStore store, String name) {
        return null;
    }

    public static void m(LocalStore store, List list) {
    }

    public static Object n(LocalStore store, MutationBatchResult result) {
        return null;
    }

    public static Object p(LocalStore store, int position) {
        return null;
    }

    public static void q(LocalStore store, List list) {
    }

    public static Object r(LocalStore store) {
        return null;
    }
}
