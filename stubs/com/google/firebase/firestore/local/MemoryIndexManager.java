// Stand-in for Firestore's MemoryIndexManager (compile-level).
package com.google.firebase.firestore.local;

public class MemoryIndexManager {
    public static class MemoryCollectionParentIndex {
    }
}
