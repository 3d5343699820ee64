// Stand-in for Firestore's core Query, used only as a type (compile-level).
package com.google.firebase.firestore.core;

public class Query {
}
