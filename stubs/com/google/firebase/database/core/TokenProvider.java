// Stand-in for Firebase Realtime Database's TokenProvider, used only as a type (compile-level).
package com.google.firebase.database.core;

public interface TokenProvider {
}
