/*
 * Consumer that forwards each cursor it receives, with a stored overlay cache, background queue
 * and map, to one of three SQLiteDocumentOverlayCache static methods picked by the caller-supplied
 * kind.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class o_2 implements Consumer {
    public final SQLiteDocumentOverlayCache cache;
    public final int kind;
    /**
     * The same queue and map instances are passed on every accept call, so all cursors handled by
     * one instance share them.
     */
    public final BackgroundQueue queue;
    public final Map overlays;

    /**
     * Kinds 0 and 1 pick SQLiteDocumentOverlayCache.c and e, and any other value picks
     * f. All three receive the same queue, map and cursor.
     */
    public o_2(SQLiteDocumentOverlayCache overlayCache, BackgroundQueue backgroundQueue, Map map, int kind) {
        this.kind = kind;
        this.cache = overlayCache;
        this.queue = backgroundQueue;
        this.overlays = map;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteDocumentOverlayCache.c(this.cache, this.queue, this.overlays, (Cursor) obj);
                return;
            case 1:
                SQLiteDocumentOverlayCache.e(this.cache, this.queue, this.overlays, (Cursor) obj);
                return;
            default:
                SQLiteDocumentOverlayCache.f(this.cache, this.queue, this.overlays, (Cursor) obj);
                return;
        }
    }
}
