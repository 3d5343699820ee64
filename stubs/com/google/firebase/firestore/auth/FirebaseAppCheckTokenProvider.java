// Stand-in for Firestore's FirebaseAppCheckTokenProvider (compile-level).
package com.google.firebase.firestore.auth;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.android.gms.tasks.Task;

public class FirebaseAppCheckTokenProvider {
    public static Object a(Task task) {
        return null;
    }

    public static void c(FirebaseAppCheckTokenProvider provider, AppCheckTokenResult result) {
    }
}
