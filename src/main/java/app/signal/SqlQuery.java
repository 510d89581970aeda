package app.signal;

/**
 * Supplies SQL text and binds its arguments to a compiled statement.
 */
public interface SqlQuery {
    String getSql();

    void bindArgs(SqlProgram statement);
}
