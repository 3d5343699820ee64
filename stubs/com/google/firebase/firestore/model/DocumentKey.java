// Stand-in for Firestore's DocumentKey, used only as a type (compile-level).
package com.google.firebase.firestore.model;

public class DocumentKey {
}
