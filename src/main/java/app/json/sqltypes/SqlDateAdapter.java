package app.json.sqltypes;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;

/**
 * Adapter for java.sql.Date. Although this class appears stateless, it is not. DateFormat captures its time zone and locale when it is created, which gives this class state. DateFormat isn't thread
 * safe either, so this class has to synchronize its read and write methods.
 */
public final class SqlDateAdapter extends TypeAdapter<Date> {

    /**
     * Returns an adapter only when the type is exactly java.sql.Date. Any other type, including a
     * subclass, gets null.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * The month name is written in the default locale's language, and any time of day is dropped.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {

    }

    @Override
    public Date read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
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
                java.util.Date utilDate = dateFormat.parse(s);
                return new java.sql.Date(utilDate.getTime());
            }
        } catch (ParseException e) {
            // A parse failure is rethrown with the offending text and the reader's path.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path "
                    + in.getPath(), e);
        }
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter out, Date value) throws java.io.IOException {
        // Null is written without touching the format.
        if (value == null) {
            out.nullValue();
            return;
        }
        String dateString;
        synchronized (this) {
            dateString = dateFormat.format(value);
        }
        out.value(dateString);
    }
}
