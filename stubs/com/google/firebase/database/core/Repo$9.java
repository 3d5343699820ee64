// Stand-in for a renamed Firebase Realtime Database completion helper (compile-level).
package com.google.firebase.database.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;

public class Repo$9 {
    public static void b(TaskCompletionSource source, DataSnapshot snapshot) {
    }
}
