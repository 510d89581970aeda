/*
 * Row callback that turns an events query cursor into PersistedEvent objects appended to a
 * caller-supplied list, all tagged with the same transport context. Columns are read by position
 * (0 id, 1 transport name, 2 event millis, 3 uptime millis, 4 encoding, 5 inline payload, 6
 * optional code, 7 inline flag), so the query feeding it must select them in that order. A payload
 * that is not inlined triggers a second query on the store's database for its event_payloads rows.
 * It always returns null; its output is the side effect on results.
 */
package storage.events;

import android.database.Cursor;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import transport.EventImpl;

public final class EventLoader implements SQLiteEventStore.SqlFunction {

    public final SQLiteEventStore store;
    public final List results;
    public final TransportContext transportContext;

    public EventLoader(
            SQLiteEventStore store,
            List<PersistedEvent> results,
            TransportContext transportContext) {

        this.store = store;
        this.results = results;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object object) {

        List result = this.results;
        TransportContext context = this.transportContext;
        Cursor cursor = (Cursor)object;
        SQLiteEventStore store = this.store;
        Objects.requireNonNull(store);

        // Runs until the cursor is exhausted; an empty cursor leaves results untouched.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            int inlineIndex = 7;
            // Any non-zero value in column 7 means the payload bytes sit in column 5 of this same
            // row.
            boolean isInlined = cursor.getInt(inlineIndex) != 0;
            EventImpl.EventInternalBuilder eventBuilder = new EventImpl.EventInternalBuilder();
            // Each row gets a fresh metadata map, so built events never share one.
            eventBuilder.metadata = new HashMap<>();
            eventBuilder.setTransportName(cursor.getString(1));
            eventBuilder.setEventMillis(cursor.getLong(2));
            eventBuilder.setUptimeMillis(cursor.getLong(3));

            if (isInlined) {
                String nullableEncoding = cursor.getString(4);
                // A null encoding column falls back to the store's default encoding instead of
                // failing in Encoding.of.
                Encoding encoding = nullableEncoding == null
                    ? SQLiteEventStore.DEFAULT_ENCODING
                    : Encoding.of(nullableEncoding);
                byte[] payload = cursor.getBlob(5);
                eventBuilder.setEncodedPayload(new EncodedPayload(encoding, payload));
            } else {
                String nullableEncoding = cursor.getString(4);
                Encoding encoding = nullableEncoding == null
                        ? SQLiteEventStore.DEFAULT_ENCODING
                        : Encoding.of(nullableEncoding);
                // Payloads that are not inlined are stored in separate rows
                Cursor innerCursor = store.getDb().query(
                        "event_payloads",
                        new String[]{"bytes"},
                        "event_id = ?",
                        new String[]{String.valueOf(eventId)},
                        null, null, "sequence_num"
                );
                // The chunk rows are requested in sequence_num order and handed through
                // tryWithCursor to EventStoreUtil.READ_PAYLOAD, which yields the payload bytes.
                byte[] bytes = (byte[]) SQLiteEventStore.tryWithCursor(innerCursor, EventStoreUtil.READ_PAYLOAD);
                eventBuilder.setEncodedPayload(new EncodedPayload(encoding, bytes));
            }

            // The code column is nullable; getInt would report a null as 0, so only a present
            // value is copied and a missing code stays unset.
            if (!cursor.isNull(6)) {
                eventBuilder.code = Integer.valueOf(cursor.getInt(6));
            }

            EventInternal event = eventBuilder.build();
            AutoValue_PersistedEvent persistedEvent = new AutoValue_PersistedEvent(eventId, context, event);
            result.add(persistedEvent);
        }

        return null;
    }
}
