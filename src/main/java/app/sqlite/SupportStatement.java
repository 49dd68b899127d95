package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled statement (SupportSQLiteStatement) that is run for its effect. */
public class SupportStatement {
    public final SupportSQLiteStatement statement;

    public SupportStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void execute() {
        statement.execute();
    }
}
