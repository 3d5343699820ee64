// Stand-in for com.google.firebase.FirebaseCommonRegistrar (Firebase internal), compile-level only.
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {
    public static String c(Context context) {
        return null;
    }
}
