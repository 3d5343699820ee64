// Stand-in for Firebase Realtime Database's core Context (compile-level).
package com.google.firebase.database.core;

import com.google.firebase.database.connection.ConnectionTokenProvider;
import java.util.concurrent.ScheduledExecutorService;

public class Context {
    public static void a(TokenProvider tokenProvider, ScheduledExecutorService executor, boolean forceRefresh, ConnectionTokenProvider.GetTokenCallback callback) {
    }
}
