/*
 * Consumer that pairs a fixed index manager and document with each accepted index entry and passes
 * all three to SQLiteIndexManager.f or SQLiteIndexManager.a.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.index.IndexEntry;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Consumer;

public final class q_2 implements Consumer {
    /**
     * The same document goes with every accepted entry, so one instance covers entries for a
     * single document.
     */
    public final Document document;
    public final SQLiteIndexManager manager;
    public final int kind;

    /**
     * Kind 0 runs SQLiteIndexManager.f and any
     * other value runs a, each with the stored document and the entry.
     */
    public q_2(SQLiteIndexManager indexManager, Document document, int kind) {
        this.kind = kind;
        this.manager = indexManager;
        this.document = document;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteIndexManager.f(this.manager, this.document, (IndexEntry) obj);
                return;
            default:
                SQLiteIndexManager.a(this.manager, this.document, (IndexEntry) obj);
                return;
        }
    }
}
