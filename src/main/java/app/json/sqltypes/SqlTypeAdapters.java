/*
 * Checks once, at class load, whether java.sql.Date can be loaded and records the answer in
 * HAS_SQL_TYPES. If it can, the three factory fields point at the date, time and timestamp adapter
 * factories. If not, all three are null, so callers must test HAS_SQL_TYPES or the field before
 * registering one.
 */
package app.json.sqltypes;

import com.google.gson.TypeAdapterFactory;

/**
 * Factory exposing the core SQL type adapters.
 */
public final class SqlTypeAdapters {

    public static final boolean HAS_SQL_TYPES;

    public static TypeAdapterFactory dateFactory;
    public static TypeAdapterFactory timeFactory;
    public static final TypeAdapterFactory timestampFactory;

    static {

        boolean factoryInitialized;

        // The factories are only set when java.sql types can be loaded.
        try {
            // Only java.sql.Date is probed, and its result decides all three factories.
            Class.forName("java.sql.Date");
            factoryInitialized = true;
        } catch (ClassNotFoundException classNotFound) {
            factoryInitialized = false;
        }

        HAS_SQL_TYPES = factoryInitialized;

        if (factoryInitialized) {
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }

    }


}
