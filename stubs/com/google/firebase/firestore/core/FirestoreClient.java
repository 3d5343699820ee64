// Stand-in for Firestore's FirestoreClient (compile-level).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DocumentKey;

public class FirestoreClient {
    public static Object o(FirestoreClient client, Query query) {
        return null;
    }

    public static Object s(FirestoreClient client, DocumentKey key) {
        return null;
    }
}
