// Stand-in for Firestore's IndexEntry, used only as a type (compile-level).
package com.google.firebase.firestore.index;

public class IndexEntry {
}
