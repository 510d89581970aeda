/*
 * Stands in for the members of transport-runtime's event store (SQLiteEventStore) that the files in
 * storage/events call: the real class is served, but these members of it are private or
 * package-private (its Function interface, getDb, getTransportContextId, tryWithCursor and the
 * default "proto" encoding).
 */
package storage.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public class SQLiteEventStore {
    /** A step run on the database or on a cursor. */
    public interface SqlFunction<T, U> {
        U apply(T input);
    }

    /** The encoding of payloads stored without one. */
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    private final SQLiteDatabase db;

    public SQLiteEventStore(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL)");
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** The row id of the context, or null when it was never stored. */
    public Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        // Extras are not matched here; the library's query also requires the extras column to
        // equal the context's extras, or null when it has none.
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority()))});
        return tryWithCursor(cursor, c -> c.moveToNext() ? c.getLong(0) : null);
    }

    /** Runs the step on the cursor and closes it. */
    public static <T> T tryWithCursor(Cursor cursor, SqlFunction<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
