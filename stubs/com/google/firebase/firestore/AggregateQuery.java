// Stand-in for Firestore's AggregateQuery (compile-level).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AggregateQuery {
    public static Object a(AggregateQuery query, TaskCompletionSource source, Task task) {
        return null;
    }
}
