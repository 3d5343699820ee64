// Stand-in for Firestore's SQLiteRemoteDocumentCache (compile-level).
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.MutableDocument;
import java.util.Set;

public class SQLiteRemoteDocumentCache {
    public static Object c(Query query, Set set, MutableDocument document) {
        return null;
    }
}
