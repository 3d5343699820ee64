// Stand-in for Firebase Realtime Database's SyncTree (compile-level).
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public class SyncTree {
    public static Object a(SyncTree tree, QuerySpec query) {
        return null;
    }
}
