/*
 * Runnable that defers one static call. Kind 0, set by the LocalStore constructor, runs
 * LocalStore.a; kind 1, set by the migration-manager constructor, runs
 * SQLiteOverlayMigrationManager.c through the default branch.
 */
package com.google.firebase.firestore.local;

public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g_2(LocalStore localStore) {
        this.kind = 0;
        this.target = localStore;
    }

    public g_2(SQLiteOverlayMigrationManager migrationManager) {
        this.kind = 1;
        this.target = migrationManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LocalStore.a((LocalStore) this.target);
                return;
            default:
                SQLiteOverlayMigrationManager.c((SQLiteOverlayMigrationManager) this.target);
                return;
        }
    }
}
