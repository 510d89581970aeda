package app.json.sqltypes;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import v9.a0_2;
import v9.h_2;
import v9.u_2;
import v9.w_2;
import v9.z_2;

/**
 * Adapter for java.sql.Time. Although this class appears stateless, it is not. DateFormat captures its time zone and locale when it is created, which gives this class state. DateFormat isn't thread
 * safe either, so this class has to synchronize its read and write methods.
 */
public final class SqlTimeAdapter extends z_2<Time> {
    /**
     * Returns an adapter only when the type is exactly java.sql.Time. Any other type, including a
     * subclass, gets null.
     */
    public static final a0_2 FACTORY = new a0_2() {
        @Override
        public <T> z_2<T> a(h_2 gson, ba.a_2<T> typeToken) {
            return typeToken.a == Time.class ? (z_2<T>) new SqlTimeAdapter() : null;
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
    public Time a(ca.a_2 in) {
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
                java.util.Date date = timeFormat.parse(s);
                return new java.sql.Time(date.getTime());
            }
        } catch (ParseException e) {
            // A parse failure is rethrown with the offending text and the reader's path.
            throw new u_2(w_2.a(in,
                    androidx.activity.result.d_2.a("Failed parsing '", s, "' as SQL Time; at path ")), e);
        }
    }

    @Override
    public void b(ca.c_2 out, Time value) {
        if (value == null) {
            out.N();
            return;
        }
        String timeString;
        synchronized (this) {
            // Only the format call needs the lock; the write happens after it.
            timeString = timeFormat.format(value);
        }
        out.x0(timeString);
    }
}
