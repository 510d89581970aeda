package app.json.sqltypes;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import v9.a0_2;
import v9.h_2;
import v9.u_2;
import v9.w_2;
import v9.z_2;

/**
 * Adapter for java.sql.Date. Although this class appears stateless, it is not. DateFormat captures its time zone and locale when it is created, which gives this class state. DateFormat isn't thread
 * safe either, so this class has to synchronize its read and write methods.
 */
public final class SqlDateAdapter extends z_2<Date> {

    /**
     * Returns an adapter only when the type is exactly java.sql.Date. Any other type, including a
     * subclass, gets null.
     */
    public static final a0_2 FACTORY = new a0_2() {
        @Override
        public <T> z_2<T> a(h_2 gson, ba.a_2<T> typeToken) {
            return typeToken.a == Date.class ? (z_2<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * The month name is written in the default locale's language, and any time of day is dropped.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {

    }

    @Override
    public Date a(ca.a_2 in) {
        // When the peek returns 9, the token is consumed and null is returned instead of parsing a
        // string.
        if (in.E0() == 9) {
            in.A0();
            return null;
        }
        String s = in.C0();
        try {
            // The shared format instance is not thread safe, so parsing runs under this adapter's
            // lock.
            synchronized (this) {
                java.util.Date utilDate = dateFormat.parse(s);
                return new java.sql.Date(utilDate.getTime());
            }
        } catch (ParseException e) {
            // A parse failure is rethrown with the offending text and the reader's path.
            throw new u_2(w_2.a(in,
                    androidx.activity.result.d_2.a("Failed parsing '", s, "' as SQL Date; at path ")), e);
        }
    }

    @Override
    public void b(ca.c_2 out, Date value) {
        // Null is written without touching the format.
        if (value == null) {
            out.N();
            return;
        }
        String dateString;
        synchronized (this) {
            dateString = dateFormat.format(value);
        }
        out.x0(dateString);
    }
}
