package app.util;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts a SystemIdInfo row, replacing any row with the same work spec id and generation. This is
 * work-runtime's own statement for the SystemIdInfo table.
 */
public final class SystemIdInfoInsertionAdapter extends EntityInsertionAdapter<SystemIdInfo> {

    public SystemIdInfoInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, SystemIdInfo entity) {
        statement.bindString(1, entity.workSpecId);
        statement.bindLong(2, entity.generation);
        statement.bindLong(3, entity.systemId);
    }
}
