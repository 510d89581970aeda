/*
 * Supplies SQL text and binds its arguments to a compiled SQLite program.
 */
package app.signal;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlQuery {
    String getSql();

    void bindArgs(SupportSQLiteProgram statement);
}
