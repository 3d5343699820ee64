/*
 * Consumer with no kind switch: each accepted cursor goes to SQLiteDocumentOverlayCache.b together
 * with the stored cache, int array, two string arrays, queue and map.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class p_2 implements Consumer {
    public final SQLiteDocumentOverlayCache cache;
    public final String[] firstNames;
    public final int[] intArgs;
    public final BackgroundQueue queue;
    public final String[] secondNames;
    public final Map overlays;

    /**
     * Only references are stored, so any change the caller makes to these arrays or the map before
     * a later accept is seen by that call.
     */
    public p_2(SQLiteDocumentOverlayCache cache, int[] intArgs, String[] firstNames, String[] secondNames, BackgroundQueue queue, Map map) {
        this.cache = cache;
        this.intArgs = intArgs;
        this.firstNames = firstNames;
        this.secondNames = secondNames;
        this.queue = queue;
        this.overlays = map;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        SQLiteDocumentOverlayCache.b(this.cache, this.intArgs, this.firstNames, this.secondNames, this.queue, this.overlays, (Cursor) obj);
    }
}
