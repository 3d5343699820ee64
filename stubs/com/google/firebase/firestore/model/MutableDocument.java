// Stand-in for Firestore's MutableDocument, used only as a type (compile-level).
package com.google.firebase.firestore.model;

public class MutableDocument {
}
