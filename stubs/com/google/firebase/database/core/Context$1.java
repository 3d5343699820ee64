// Stand-in for a renamed Firebase Realtime Database token-callback helper (compile-level).
package com.google.firebase.database.core;

import com.google.firebase.database.connection.ConnectionTokenProvider;

public class Context$1 {
    public static void a(ConnectionTokenProvider.GetTokenCallback callback, String token) {
    }

    public static void b(ConnectionTokenProvider.GetTokenCallback callback, String error) {
    }
}
