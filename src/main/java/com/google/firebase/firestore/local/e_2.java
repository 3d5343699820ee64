/*
 * Runnable that defers one single-argument static call on its target, chosen by the kind the
 * constructor sets: 0 runs IndexBackfiller.Scheduler.a, 1 runs LocalStore.c and 2 runs
 * LruGarbageCollector.GCScheduler.a.
 */
package com.google.firebase.firestore.local;

public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(LruGarbageCollector.GCScheduler gcScheduler) {
        this.kind = 2;
        this.target = gcScheduler;
    }

    public e_2(IndexBackfiller.Scheduler scheduler) {
        this.kind = 0;
        this.target = scheduler;
    }

    public e_2(LocalStore localStore) {
        this.kind = 1;
        this.target = localStore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) this.target);
                return;
            case 1:
                LocalStore.c((LocalStore) this.target);
                return;
            // Kind 2 has no case label of its own and is served by this default.
            default:
                LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) this.target);
                return;
        }
    }
}
