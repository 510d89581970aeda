/*
 * Injection provider reporting the database schema version as the fixed integer 4, with a nested
 * holder exposing a shared instance.
 */
package storage.events;

import java.util.List;

import javax.inject.Provider;

public final class SchemaVersionProvider implements Provider {

    @Override
    public final Object get() {

        List<SchemaManager.Migration> migrations = SchemaManager.MIGRATIONS;
        return 4;
    }

    public static final class SchemaVersionHolder {
        public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
    }
}
