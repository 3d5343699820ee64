/*
 * Runnable that applies a LocalStore static method to a stored list when run: kind 0 calls
 * LocalStore.q, and any other kind calls LocalStore.m, both with the same store and list.
 */
package com.google.firebase.firestore.local;

import java.util.List;

public final class f_2 implements Runnable {
    /**
     * Only the reference is kept, so run sees the list's contents as they are when it executes.
     */
    public final List entries;
    public final int kind;
    public final LocalStore store;

    public f_2(LocalStore localStore, List list, int kind) {
        this.kind = kind;
        this.store = localStore;
        this.entries = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LocalStore.q(this.store, this.entries);
                return;
            default:
                LocalStore.m(this.store, this.entries);
                return;
        }
    }
}
