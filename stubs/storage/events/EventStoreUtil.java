/*
 * Replaces transport-runtime's cursor lambda in SQLiteEventStore.readPayload (synthetic, no public
 * name), which joins the "bytes" chunks of a payload stored in several rows.
 */
package storage.events;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

public final class EventStoreUtil {
    public static final SQLiteEventStore.SqlFunction<Cursor, byte[]> READ_PAYLOAD = cursor -> {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        return bytes.toByteArray();
    };

    private EventStoreUtil() {
    }
}
