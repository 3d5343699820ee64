// Stand-in for Firestore's BundleMetadata, used only as a type (compile-level).
package com.google.firebase.firestore.bundle;

public class BundleMetadata {
}
