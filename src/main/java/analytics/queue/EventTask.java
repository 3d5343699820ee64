/*
 * Settles a batch's stored events once its send has finished: kind 0 deletes them from storage,
 * and any other kind clears their outgoing flag instead.
 */
package analytics.queue;

import database.EventSql;
import database.SqliteEventStorage;
import request.BatchRequest;

public final class EventTask implements Runnable {

    public final EventTracker.SendCallback callback;
    public final BatchRequest batch;
    /**
     * Only 0 selects the delete path; every other value, negative or positive, falls to the
     * default branch.
     */
    public final int kind;

    public EventTask(EventTracker.SendCallback callback, BatchRequest batch, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.batch = batch;
    }

    @Override
    public void run() {
        // 0: the batch was delivered, so its events are removed; otherwise they are released for another send
        switch (kind) {
            case 0:
                // Each branch swallows any Throwable, including the cast failing when storage is
                // not a SqliteEventStorage, so run never throws.
                try {
                    ((SqliteEventStorage) callback.storage).remove(batch.events);
                } catch (Throwable ignore) {
                }
                break;
            default:
                try {
                    EventSql.EventQueries.setOutgoing(((SqliteEventStorage) callback.storage).helper, false, batch.events);
                } catch (Throwable ignore) {
                }
                break;
        }
    }
}
