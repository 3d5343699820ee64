// Stand-in for Firebase Realtime Database's ConnectionTokenProvider, used only as a type (compile-level).
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    interface GetTokenCallback {
    }
}
