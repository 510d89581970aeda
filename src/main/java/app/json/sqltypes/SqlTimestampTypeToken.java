package app.json.sqltypes;

import java.sql.Timestamp;

/**
 * Empty subclass of {@code y9.d_2} bound to {@link java.sql.Timestamp}.
 */
public class SqlTimestampTypeToken extends y9.d_2<Timestamp> {

}
