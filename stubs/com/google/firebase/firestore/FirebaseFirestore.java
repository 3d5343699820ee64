// Stand-in for Firestore's FirebaseFirestore (compile-level).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class FirebaseFirestore {
    public static Object a(FirebaseFirestore firestore, Task task) {
        return null;
    }
}
