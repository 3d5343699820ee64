/*
 * Consumer that binds one target object to one of seven callbacks, with kind fixed by the
 * constructor overload that received it. Most kinds cast the accepted object to a Cursor and pass
 * it with the target to a static helper on SQLiteIndexManager, SQLiteSchema, SQLiteTargetCache or
 * SQLiteOverlayMigrationManager. Kind 0 instead expects TargetData, and kind 5 expects a
 * FieldIndex.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class j_2 implements Consumer {
    public final int kind;
    public final Object target;

    public j_2(LruGarbageCollector.RollingSequenceNumberBuffer rollingSequenceNumberBuffer) {
        this.kind = 0;
        this.target = rollingSequenceNumberBuffer;
    }

    public j_2(Map map) {
        this.kind = 1;
        this.target = map;
    }

    public j_2(Consumer consumer) {
        this.kind = 2;
        this.target = consumer;
    }

    public j_2(SQLiteSchema schema) {
        this.kind = 3;
        this.target = schema;
    }

    public j_2(SQLiteTargetCache targetCache) {
        this.kind = 4;
        this.target = targetCache;
    }

    public j_2(IndexManager indexManager) {
        this.kind = 5;
        this.target = indexManager;
    }

    public j_2(Boolean[] flags) {
        this.kind = 6;
        this.target = flags;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 takes TargetData rather than a cursor and pairs it with the rolling
                // sequence-number buffer.
                LruGarbageCollector.a((LruGarbageCollector.RollingSequenceNumberBuffer) this.target, (TargetData) obj);
                return;
            case 1:
                SQLiteIndexManager.h((Map) this.target, (Cursor) obj);
                return;
            case 2:
                // Kind 2 hands the wrapped consumer itself on to SQLiteSchema.h along with the
                // cursor.
                SQLiteSchema.h((Consumer) this.target, (Cursor) obj);
                return;
            case 3:
                SQLiteSchema.m((SQLiteSchema) this.target, (Cursor) obj);
                return;
            case 4:
                SQLiteTargetCache.e((SQLiteTargetCache) this.target, (Cursor) obj);
                return;
            case 5:
                ((IndexManager) this.target).deleteFieldIndex((FieldIndex) obj);
                return;
            default:
                // Kind 6, the Boolean array, is the only kind that reaches this default.
                SQLiteOverlayMigrationManager.b((Boolean[]) this.target, (Cursor) obj);
                return;
        }
    }
}
