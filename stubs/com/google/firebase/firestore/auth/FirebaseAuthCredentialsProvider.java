// Stand-in for Firestore's FirebaseAuthCredentialsProvider (compile-level).
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuthCredentialsProvider {
    public static Object a(FirebaseAuthCredentialsProvider provider, int position, Task task) {
        return null;
    }
}
