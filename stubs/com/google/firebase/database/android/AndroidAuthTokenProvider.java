// Stand-in for Firebase Realtime Database's AndroidAuthTokenProvider (compile-level).
package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

public class AndroidAuthTokenProvider {
    public static void a(AndroidAuthTokenProvider tokenProvider, Provider provider) {
    }
}
