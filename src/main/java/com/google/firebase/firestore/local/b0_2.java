/*
 * Adapter that wraps one Firestore local-storage object and acts as either a cursor Function or a
 * Supplier, with kind set by the constructor overload. apply serves kinds 0 and 3, mapping a
 * cursor through SQLiteMutationQueue.a or SQLiteDocumentOverlayCache.a. get serves kinds 1 and 2,
 * calling IndexBackfiller.a or LocalStore.r.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Supplier;

public final class b0_2 implements Function, Supplier {
    public final int kind;
    public final Object source;

    public b0_2(SQLiteMutationQueue mutationQueue) {
        this.kind = 0;
        this.source = mutationQueue;
    }

    public b0_2(IndexBackfiller indexBackfiller) {
        this.kind = 1;
        this.source = indexBackfiller;
    }

    public b0_2(LocalStore localStore) {
        this.kind = 2;
        this.source = localStore;
    }

    public b0_2(SQLiteDocumentOverlayCache overlayCache) {
        this.kind = 3;
        this.source = overlayCache;
    }

    @Override // com.google.firebase.firestore.util.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return SQLiteMutationQueue.a((SQLiteMutationQueue) this.source, (Cursor) obj);
            // The default branch covers kind 3, the overlay-cache instance.
            default:
                return SQLiteDocumentOverlayCache.a((SQLiteDocumentOverlayCache) this.source, (Cursor) obj);
        }
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public Object get() {
        switch (this.kind) {
            case 1:
                return IndexBackfiller.a((IndexBackfiller) this.source);
            // The default branch covers kind 2, the LocalStore instance.
            default:
                return LocalStore.r((LocalStore) this.source);
        }
    }
}
