// Stand-in for Firestore's FieldIndex, used only as a type (compile-level).
package com.google.firebase.firestore.model;

public class FieldIndex {
}
