/*
 * Runnable that runs one of four SQLiteSchema static methods on a stored schema, chosen by the int
 * the caller passes to the constructor.
 */
package com.google.firebase.firestore.local;

public final class l0_2 implements Runnable {
    public final int kind;
    /**
     * The only argument of every branch; no other state is read when run executes.
     */
    public final SQLiteSchema schema;

    /**
     * Kinds 0, 1 and 2 pick SQLiteSchema.k, b and i; any other value runs
     * SQLiteSchema.r.
     */
    public l0_2(SQLiteSchema schema, int kind) {
        this.kind = kind;
        this.schema = schema;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SQLiteSchema.k(this.schema);
                return;
            case 1:
                SQLiteSchema.b(this.schema);
                return;
            case 2:
                SQLiteSchema.i(this.schema);
                return;
            default:
                SQLiteSchema.r(this.schema);
                return;
        }
    }
}
