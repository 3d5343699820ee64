// Stand-in for com.google.firebase.firestore.core.Transaction (Firebase internal), compile-level only.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class Transaction {
    public static Object a(Task task) {
        return null;
    }
}
