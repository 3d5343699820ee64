// Stand-in for Firestore's ResourcePath, used only as a type (compile-level).
package com.google.firebase.firestore.model;

public class ResourcePath {
}
