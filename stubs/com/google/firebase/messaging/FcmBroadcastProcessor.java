// Stand-in for Firebase Messaging's FcmBroadcastProcessor (compile-level).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public class FcmBroadcastProcessor {
    public static Object a(Context context, Intent intent) {
        return null;
    }

    public static Object b(com.google.android.gms.tasks.Task task) {
        return null;
    }
}
