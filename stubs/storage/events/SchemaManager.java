/*
 * Replaces transport-runtime's SchemaManager, which is package-private there: the list of schema
 * migrations that storage/events/SchemaVersionProvider.java reads (the migrations themselves, the
 * event store's table changes, are not rebuilt).
 */
package storage.events;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.List;

public final class SchemaManager {
    public interface Migration {
        void upgrade(SQLiteDatabase db);
    }

    /**
     * Empty; the library lists a migration per schema version.
     */
    public static final List<Migration> MIGRATIONS = Collections.emptyList();

    private SchemaManager() {
    }
}
