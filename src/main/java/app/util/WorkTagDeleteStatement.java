package app.util;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes every tag of one work spec; the work spec id is bound to parameter 1. Part of the
 * work-tag DAO (app.util.BitmapLoader kind 0).
 */
public final class WorkTagDeleteStatement extends SharedSQLiteStatement {

    public WorkTagDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
