/*
 * Consumer that binds two stored objects to one of five static helpers, with kind fixed by the
 * constructor overload. Kinds 0, 1, 3 and 4 expect a cursor, and kind 2 expects a ResourcePath
 * instead. Kinds 1 to 3 go to SQLiteSchema methods, kind 0 to SQLiteIndexManager.b and kind 4 to
 * SQLiteTargetCache.c.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class r_2 implements Consumer {
    /**
     * Cast back in accept to the type its constructor took, for example a boolean array for kind 1
     * and a collection-parent index for kind 2.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public r_2(SQLiteIndexManager indexManager, Map map) {
        this.kind = 0;
        this.first = indexManager;
        this.second = map;
    }

    /**
     * Kinds 1 and 2 both carry a prepared SQLiteStatement but take different inputs: a cursor for
     * kind 1 and a ResourcePath for kind 2.
     */
    public r_2(boolean[] flags, SQLiteStatement statement) {
        this.kind = 1;
        this.first = flags;
        this.second = statement;
    }

    public r_2(MemoryIndexManager.MemoryCollectionParentIndex memoryCollectionParentIndex, SQLiteStatement statement) {
        this.kind = 2;
        this.first = memoryCollectionParentIndex;
        this.second = statement;
    }

    public r_2(SQLiteSchema schema, String str) {
        this.kind = 3;
        this.first = schema;
        this.second = str;
    }

    public r_2(SQLiteTargetCache targetCache, Consumer consumer) {
        this.kind = 4;
        this.first = targetCache;
        this.second = consumer;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteIndexManager.b((SQLiteIndexManager) this.first, (Map) this.second, (Cursor) obj);
                return;
            case 1:
                SQLiteSchema.e((boolean[]) this.first, (SQLiteStatement) this.second, (Cursor) obj);
                return;
            case 2:
                SQLiteSchema.f((MemoryIndexManager.MemoryCollectionParentIndex) this.first, (SQLiteStatement) this.second, (ResourcePath) obj);
                return;
            case 3:
                SQLiteSchema.p((SQLiteSchema) this.first, (String) this.second, (Cursor) obj);
                return;
            default:
                // Kind 4, the target cache with a nested consumer, is the only kind that reaches
                // this default.
                SQLiteTargetCache.c((SQLiteTargetCache) this.first, (Consumer) this.second, (Cursor) obj);
                return;
        }
    }
}
