// Stand-in for Firebase Realtime Database's ConnectionTokenProvider (compile-level).
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    interface GetTokenCallback {
    }

    void getToken(boolean forceRefresh, GetTokenCallback callback);
}
