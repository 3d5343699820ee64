// Stand-in for Firestore's DocumentReference, used only as a type (compile-level).
package com.google.firebase.firestore;

public class DocumentReference {
}
