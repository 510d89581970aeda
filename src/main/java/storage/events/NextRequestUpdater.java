/*
 * Database callback that records the next request time for one transport context, whose row is
 * keyed by backend name and numeric priority.
 */
package storage.events;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class NextRequestUpdater implements SQLiteEventStore.SqlFunction {

    public final long nextRequestMs;

    @Override
    public final Object apply(Object object) {

        SQLiteDatabase it = (SQLiteDatabase)object;

        // Update the context row, inserting it when it does not exist yet
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(nextRequestMs));
        // Priority is matched as its PriorityMapping integer, so the same mapping must be used
        // wherever these rows are written or read.
        String[] whereArgs = new String[]{transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))};
        // Updating first and inserting only when no row matched gives an upsert; if several rows
        // already match, all of them are updated.
        int rowsUpdated = it.update("transport_contexts", values, "backend_name = ? and priority = ?", whereArgs);
        if (rowsUpdated < 1) {
            // The key columns are added to the same values object, so the inserted row also
            // carries next_request_ms.
            values.put("backend_name", transportContext.getBackendName());
            values.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
            it.insert("transport_contexts", null, values);
        }

        // Returns null; the only effect is the write to transport_contexts.
        return null;
    }

    public final TransportContext transportContext;

    public NextRequestUpdater(long nextRequestMs, TransportContext transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }
}
