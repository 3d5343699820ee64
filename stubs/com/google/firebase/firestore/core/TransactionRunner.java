// Stand-in for Firestore's TransactionRunner (compile-level).
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class TransactionRunner {
    public static void b(TransactionRunner runner, Task task, Task resultTask) {
    }
}
