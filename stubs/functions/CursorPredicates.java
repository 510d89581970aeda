/*
 * Replaces the transport runtime's cursor lambda that tells whether a query found a row
 * (SQLiteEventStore's Cursor::moveToNext), which no registry serves.
 */
package functions;

import android.database.Cursor;

import storage.events.SQLiteEventStore;

public final class CursorPredicates {
    public static final SQLiteEventStore.SqlFunction<Cursor, Boolean> HAS_ROWS = Cursor::moveToNext;

    private CursorPredicates() {
    }
}
