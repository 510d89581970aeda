package app.json.sqltypes;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;

/**
 * Adapter for java.sql.Time. Although this class appears stateless, it is not. DateFormat captures its time zone and locale when it is created, which gives this class state. DateFormat isn't thread
 * safe either, so this class has to synchronize its read and write methods.
 */
public final class SqlTimeAdapter extends TypeAdapter<Time> {
    /**
     * Returns an adapter only when the type is exactly java.sql.Time. Any other type, including a
     * subclass, gets null.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };

    /**
     * Uses a 12-hour clock with an AM/PM marker, for example "02:30:15 PM". A parsed value falls
     * on the epoch day.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {

    }

    @Override
    public Time read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
        // When the next token is NULL, it is consumed and null is returned instead of parsing a
        // string.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            // The shared format instance is not thread safe, so parsing runs under this adapter's
            // lock.
            synchronized (this) {
                java.util.Date date = timeFormat.parse(s);
                return new java.sql.Time(date.getTime());
            }
        } catch (ParseException e) {
            // A parse failure is rethrown with the offending text and the reader's path.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path "
                    + in.getPath(), e);
        }
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter out, Time value) throws java.io.IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String timeString;
        synchronized (this) {
            // Only the format call needs the lock; the write happens after it.
            timeString = timeFormat.format(value);
        }
        out.value(timeString);
    }
}
