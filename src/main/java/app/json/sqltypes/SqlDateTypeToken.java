package app.json.sqltypes;

import java.sql.Date;

/**
 * Empty subclass of {@code y9.d_2} bound to {@link java.sql.Date}.
 */
public class SqlDateTypeToken extends y9.d_2<Date> {
}
