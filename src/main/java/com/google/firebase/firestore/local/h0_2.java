/*
 * Consumer that takes a database cursor and forwards it, together with a stored SQLiteSchema, to
 * one of two schema static methods chosen by a caller-supplied kind.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class h0_2 implements Consumer {
    public final int kind;
    /**
     * Passed unchanged as the first argument on every accept call, whichever branch runs.
     */
    public final SQLiteSchema schema;

    /**
     * Kind 0 selects SQLiteSchema.j and every other value selects SQLiteSchema.n, each
     * given the cursor.
     */
    public h0_2(SQLiteSchema schema, int kind) {
        this.kind = kind;
        this.schema = schema;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteSchema.j(this.schema, (Cursor) obj);
                return;
            default:
                SQLiteSchema.n(this.schema, (Cursor) obj);
                return;
        }
    }
}
