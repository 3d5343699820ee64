/*
 * Adapter holding a source object and an int position, with no kind field. apply passes a cursor
 * and the position to SQLiteMutationQueue.l, and get passes the position to LocalStore.p. Each
 * method casts source to its own type, so the mutation-queue constructor pairs with apply and the
 * LocalStore constructor with get.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Supplier;

public final class c0_2 implements Function, Supplier {
    public final int position;
    public final Object source;

    public c0_2(SQLiteMutationQueue mutationQueue, int position) {
        this.source = mutationQueue;
        this.position = position;
    }

    public c0_2(LocalStore localStore, int position) {
        this.source = localStore;
        this.position = position;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        return SQLiteMutationQueue.l((SQLiteMutationQueue) this.source, this.position, (Cursor) obj);
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return LocalStore.p((LocalStore) this.source, this.position);
    }
}
