/*
 * Two-field adapter that acts as either a Function or a Supplier, depending on the constructor
 * used. Kinds 0 and 1 serve apply. Kind 0 reads a cursor through SQLiteBundleCache.b with the
 * stored string, and kind 1 passes a MutableDocument with a query and a set to
 * SQLiteRemoteDocumentCache.c. Kinds 2 to 5 serve get, each calling a LocalStore static method
 * with the store and the second field. Each method's last branch is a default, so the kind decides
 * which casts apply.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Supplier;

import java.util.Set;

public final class n_2 implements Function, Supplier {
    /**
     * Holds the object whose class provides the called method, except for kind 1, where it holds
     * the query.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public n_2(SQLiteBundleCache bundleCache, String str) {
        this.kind = 0;
        this.first = bundleCache;
        this.second = str;
    }

    /**
     * Kind 1 stores no cache or store; the query and set go straight to the static helper.
     */
    public n_2(Query query, Set set) {
        this.kind = 1;
        this.first = query;
        this.second = set;
    }

    public n_2(LocalStore localStore, String str) {
        this.kind = 2;
        this.first = localStore;
        this.second = str;
    }

    public n_2(LocalStore localStore, MutationBatchResult mutationBatchResult) {
        this.kind = 3;
        this.first = localStore;
        this.second = mutationBatchResult;
    }

    public n_2(LocalStore localStore, BundleMetadata bundleMetadata) {
        this.kind = 4;
        this.first = localStore;
        this.second = bundleMetadata;
    }

    public n_2(LocalStore localStore, LruGarbageCollector lruGarbageCollector) {
        this.kind = 5;
        this.first = localStore;
        this.second = lruGarbageCollector;
    }

    @Override // com.google.firebase.firestore.util.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return SQLiteBundleCache.b((SQLiteBundleCache) this.first, (String) this.second, (Cursor) obj);
            default:
                // Kind 1 lands here, and unlike kind 0 its input is a document rather than a
                // cursor.
                return SQLiteRemoteDocumentCache.c((Query) this.first, (Set) this.second, (MutableDocument) obj);
        }
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public Object get() {
        switch (this.kind) {
            case 2:
                return LocalStore.l((LocalStore) this.first, (String) this.second);
            case 3:
                return LocalStore.n((LocalStore) this.first, (MutationBatchResult) this.second);
            case 4:
                return LocalStore.j((LocalStore) this.first, (BundleMetadata) this.second);
            default:
                // Kind 5 lands here, passing the garbage collector along with the store.
                return LocalStore.f((LocalStore) this.first, (LruGarbageCollector) this.second);
        }
    }
}
