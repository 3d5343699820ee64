// Stand-in for Firestore's Document, used only as a type (compile-level).
package com.google.firebase.firestore.model;

public class Document {
}
