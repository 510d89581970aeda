package app.json.sqltypes;

import java.sql.Timestamp;

import v9.a0_2;
import v9.h_2;
import v9.z_2;

/**
 * Adapter for java.sql.Timestamp that delegates to the adapter for java.util.Date.
 */
public class SqlTimestampAdapter extends z_2<Timestamp> {

    /**
     * The delegate is the java.util.Date adapter from the same instance, so timestamps use that
     * adapter's format.
     */
    public static final a0_2 FACTORY = new a0_2() {
        @Override
        public <T> z_2<T> a(h_2 gson, ba.a_2<T> typeToken) {
            if (typeToken.a == Timestamp.class) {
                return (z_2<T>) new SqlTimestampAdapter(gson.b(new ba.a_2<>(java.util.Date.class)));
            }
            return null;
        }
    };

    public final z_2<java.util.Date> dateAdapter;

    private SqlTimestampAdapter(z_2<java.util.Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp a(ca.a_2 in) {
        java.util.Date date = dateAdapter.a(in);
        // Null passes through. A Timestamp built from milliseconds carries no sub-millisecond
        // nanos.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void b(ca.c_2 out, Timestamp value) {
        // Timestamp extends java.util.Date, so the delegate writes it directly.
        dateAdapter.b(out, value);
    }
}
