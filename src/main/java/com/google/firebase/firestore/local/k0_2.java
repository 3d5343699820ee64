/*
 * Runnable that runs one of four SQLiteSchema static methods on a stored schema, chosen by the int
 * the caller passes to the constructor.
 */
package com.google.firebase.firestore.local;

public final class k0_2 implements Runnable {
    public final int kind;
    /**
     * The only argument of every branch; no other state is read when run executes.
     */
    public final SQLiteSchema schema;

    /**
     * Kinds 0, 1 and 2 pick SQLiteSchema.l, g and c; any other value runs
     * SQLiteSchema.a.
     */
    public k0_2(SQLiteSchema schema, int kind) {
        this.kind = kind;
        this.schema = schema;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SQLiteSchema.l(this.schema);
                return;
            case 1:
                SQLiteSchema.g(this.schema);
                return;
            case 2:
                SQLiteSchema.c(this.schema);
                return;
            default:
                SQLiteSchema.a(this.schema);
                return;
        }
    }
}
