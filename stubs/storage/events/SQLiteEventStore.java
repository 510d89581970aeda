/*
 * Replaces the event store of Google's transport runtime (SQLiteEventStore), which no registry
 * serves, with the members that storage/events/WordLookupHandler.java calls: the store's database,
 * the id of a stored transport context and a cursor helper.
 */
package storage.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import transport.TransportContext;

public class SQLiteEventStore {
    /** A step run on the database or on a cursor. */
    public interface SqlFunction<T, U> {
        U apply(T input);
    }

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
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.getBackendName(), String.valueOf(context.getPriority())});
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
