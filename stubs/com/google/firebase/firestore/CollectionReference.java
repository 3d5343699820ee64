// Stand-in for Firestore's CollectionReference (compile-level).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class CollectionReference {
    public static Object d(DocumentReference document, Task task) {
        return null;
    }
}
