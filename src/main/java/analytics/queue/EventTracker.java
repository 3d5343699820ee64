/*
 * Buffers analytics events in a SQLite table and sends them in batches. saveEvent writes one row;
 * flushIfFull reads up to the batch limit and either sends or re-arms flushTask on the main
 * handler after the configured interval; sendBatches splits events into chunks, flags each chunk
 * outgoing and queues a BatchRequest per chunk. Each request reports to the one shared
 * SendCallback, whose storage EventTask later uses to delete or release the chunk.
 */
package analytics.queue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.callbacks.FlushTask;
import com.my.tracker.obfuscated.m1_2;
import database.EventSql;
import database.SqliteEventStorage;
import event.Event2;
import handler.MainHandler;
import io.bidmachine.analytics.AnalyticsConfig;
import java.util.ArrayList;
import java.util.List;
import request.BatchRequest;
import request.ErrorListener;
import request.Request;
import request.ResponseListener;
import storage.EventStorage;

public class EventTracker {

    /**
     * Must be a SqliteEventStorage, since every method here casts it; only flushIfFull catches a
     * failed cast, while sendBatches would throw.
     */
    public final EventStorage storage;
    public final SendCallback sender;
    public final AnalyticsConfig config;

    /**
     * Every postDelayed of this task is preceded by removeCallbacks, so at most one delayed flush
     * is pending at a time.
     */
    public final Runnable flushTask;

    public EventTracker(AnalyticsConfig config, EventStorage storage) {
        this.config = config;
        this.storage = storage;

        this.sender = new SendCallback(storage);
        this.flushTask = new FlushTask(this);

        // With a zero delay the posted task runs on a later pass of the main handler, after the
        // constructor has returned.
        MainHandler.postDelayed(new m1_2(this), 0L);
    }

    // writes the event row straight into the storage's database
    public final boolean saveEvent(Event2 event) {
        SQLiteOpenHelper helper = ((SqliteEventStorage) storage).helper;
        SQLiteDatabase db;
        try {
            db = helper.getWritableDatabase();
        } catch (Throwable ignore) {
            // If the database cannot be opened, nothing is written and the caller gets false.
            return false;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("", event.id);
            values.put("timestamp", event.timestamp);
            values.put("context", event.context);
            values.put("name", event.name);
            values.put("dimensions", event.dimensions.toString());
            values.put("metrics", event.metrics.toString());
            db.insert("tracker_event", null, values);
        } catch (Throwable ignore) {
            // On a failed write the database is still closed before returning false.
            try {
                db.close();
            } catch (Exception ignoreClose) {
            }
            return false;
        }
        try {
            db.close();
        } catch (Exception ignore) {
        }
        return true;
    }

    public final void flushIfFull(int minSize) {
        try {
            // At most getEventBatchMaxSize rows come back, so with a max of 50 and a minSize of
            // 10, seven rows reschedule and twelve send; a minSize above the max can never trigger
            // a send.
            List<Event2> events = EventSql.EventQueries.selectEvents(((SqliteEventStorage) storage).helper, config.getEventBatchMaxSize());
            int size = events.size();
            if (size > 0 && size >= minSize) {
                sendBatches(events);
            } else {
                // schedule for flush
                MainHandler.handler.removeCallbacks(flushTask);
                MainHandler.postDelayed(flushTask, config.getIntervalMs());
            }
        } catch (Throwable ignore) {
        }
    }

    public final void sendBatches(List<Event2> events) {

        int batchSize = config.getEventBatchMaxSize();

        List<List<Event2>> batches = new ArrayList<>();
        int size = events.size();
        // With 120 events and a batch size of 50, this yields ranges 0–50, 50–100 and 100–120; the
        // batch size must be positive for i to advance.
        for (int i = 0; i < size; i += batchSize) {
            batches.add(events.subList(i, Math.min(i + batchSize, size)));
        }

        for (List<Event2> each : batches) {
            // The chunk is flagged outgoing before its request is queued; EventTask clears the
            // flag again unless the batch was delivered.
            EventSql.EventQueries.setOutgoing(((SqliteEventStorage) storage).helper, true, each);
            BatchRequest request = new BatchRequest(config.getRequestUrl(), each);
            request.responseListener = sender;
            request.errorListener = sender;
            // The request runs on Request.executor, so this method returns before any response.
            Request.executor.execute(request.new Execution(null));
        }

        // schedule for flush
        MainHandler.handler.removeCallbacks(flushTask);
        MainHandler.postDelayed(flushTask, config.getIntervalMs());
    }

    /**
     * A single instance serves as both response and error listener for every batch.
     */
    public static final class SendCallback implements ResponseListener<BatchRequest>, ErrorListener<BatchRequest> {

        public final EventStorage storage;

        private SendCallback(EventStorage storage) {
            this.storage = storage;
        }
    }
}
