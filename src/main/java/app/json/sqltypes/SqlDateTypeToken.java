package app.json.sqltypes;

import java.sql.Date;

/**
 * Empty subclass of {@code app.typeref.TypeToken} bound to {@link java.sql.Date}.
 */
public class SqlDateTypeToken extends app.typeref.TypeToken<Date> {
}
