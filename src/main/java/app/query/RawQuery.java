package app.query;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A SQL query with room for argCount bound arguments (the tracker's queries bind none). */
public class RawQuery implements SupportSQLiteQuery {
    public final String sql;
    public final int argCount;

    public RawQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // No arguments are bound.
    }

    @Override
    public int getArgCount() {
        return 0;
    }
}
