package app.json.sqltypes;

import java.sql.Timestamp;

/**
 * Empty subclass of {@code app.typeref.TypeToken} bound to {@link java.sql.Timestamp}.
 */
public class SqlTimestampTypeToken extends app.typeref.TypeToken<Timestamp> {

}
