// Stand-in for Firestore's Datastore (compile-level).
package com.google.firebase.firestore.remote;

import com.google.android.gms.tasks.Task;

public class Datastore {
    public static Object a(Datastore datastore, Task task) {
        return null;
    }
}
