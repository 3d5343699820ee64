// Stand-in for Firestore's Query (compile-level).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class Query {
    public static Object b(Query query, Task task) {
        return null;
    }
}
