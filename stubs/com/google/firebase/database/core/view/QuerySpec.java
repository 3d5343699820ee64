// Stand-in for Firebase Realtime Database's QuerySpec, used only as a type (compile-level).
package com.google.firebase.database.core.view;

public class QuerySpec {
}
