/*
 * Consumer that binds one target to one of seven per-item callbacks, with kind fixed by the
 * constructor overload. Kinds 0 and 5 call instance methods directly, adding a Long to a rolling
 * sequence-number buffer or a FieldIndex to an index manager. Kind 1 passes a Long with a long
 * array to MemoryLruReferenceDelegate.a. The remaining kinds pass a cursor with their collection
 * or holder to a static helper.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class k_2 implements Consumer {
    public final int kind;
    public final Object target;

    public k_2(LruGarbageCollector.RollingSequenceNumberBuffer rollingSequenceNumberBuffer) {
        this.kind = 0;
        this.target = rollingSequenceNumberBuffer;
    }

    public k_2(long[] values) {
        this.kind = 1;
        this.target = values;
    }

    /**
     * Java picks the most specific overload from the argument's compile-time type, so an ArrayList
     * gives kind 2, but the same list held in a variable typed List gives kind 3.
     */
    public k_2(ArrayList arrayList) {
        this.kind = 2;
        this.target = arrayList;
    }

    public k_2(List list) {
        this.kind = 3;
        this.target = list;
    }

    public k_2(SQLiteTargetCache.DocumentKeysHolder documentKeysHolder) {
        this.kind = 4;
        this.target = documentKeysHolder;
    }

    public k_2(IndexManager indexManager) {
        this.kind = 5;
        this.target = indexManager;
    }

    public k_2(Set set) {
        this.kind = 6;
        this.target = set;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LruGarbageCollector.RollingSequenceNumberBuffer) this.target).addElement((Long) obj);
                return;
            case 1:
                MemoryLruReferenceDelegate.a((long[]) this.target, (Long) obj);
                return;
            case 2:
                // Kinds 2 and 3 route to different helpers, SQLiteIndexManager.c and
                // SQLiteMutationQueue.j, so the overload chosen above changes which helper
                // receives the rows.
                SQLiteIndexManager.c((ArrayList) this.target, (Cursor) obj);
                return;
            case 3:
                SQLiteMutationQueue.j((List) this.target, (Cursor) obj);
                return;
            case 4:
                SQLiteTargetCache.a((SQLiteTargetCache.DocumentKeysHolder) this.target, (Cursor) obj);
                return;
            case 5:
                ((IndexManager) this.target).addFieldIndex((FieldIndex) obj);
                return;
            default:
                // Kind 6, the set, is the only kind that reaches this default.
                SQLiteOverlayMigrationManager.a((Set) this.target, (Cursor) obj);
                return;
        }
    }
}
