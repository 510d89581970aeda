/*
 * Maps java.sql.Timestamp by passing both directions to the Gson adapter for java.util.Date. On
 * read, the Date that adapter returns is turned into a Timestamp with the same millisecond value.
 */
package app.json.sqltypes;

import java.sql.Timestamp;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Adapter for java.sql.Timestamp that delegates to the adapter for java.util.Date.
 */
public class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
            // Exact raw-type match: subclasses of Timestamp get null, so Gson asks its other
            // factories.
            if (typeToken.getRawType() == Timestamp.class) {
                return (TypeAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(com.google.gson.reflect.TypeToken.get(java.util.Date.class)));
            }
            return null;
        }
    };

    public final TypeAdapter<java.util.Date> dateAdapter;

    private SqlTimestampAdapter(TypeAdapter<java.util.Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
        java.util.Date date = dateAdapter.read(in);
        // A null from the date adapter passes through. A Date whose getTime() is 1500 becomes a
        // Timestamp of 1500 ms.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter out, Timestamp value) throws java.io.IOException {
        // Timestamp extends java.util.Date, so it is written in the date adapter's format.
        dateAdapter.write(out, value);
    }
}
