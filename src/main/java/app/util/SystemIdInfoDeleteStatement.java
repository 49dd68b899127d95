package app.util;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes SystemIdInfo rows of a work spec, work-runtime's own SQL. With byGeneration the second
 * parameter limits it to one generation; without it every generation of the work spec goes.
 */
public final class SystemIdInfoDeleteStatement extends SharedSQLiteStatement {
    private final boolean byGeneration;

    public SystemIdInfoDeleteStatement(RoomDatabase database, boolean byGeneration) {
        super(database);
        this.byGeneration = byGeneration;
    }

    @Override
    protected String createQuery() {
        return byGeneration
                ? "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?"
                : "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
