package app.util;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

/**
 * Inserts WorkTag rows for the work-tag DAO (app.util.BitmapLoader kind 0); a tag already stored
 * for the same work spec is left as it is.
 */
public final class WorkTagInsertionAdapter extends EntityInsertionAdapter<WorkTag> {

    public WorkTagInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, WorkTag entity) {
        statement.bindString(1, entity.getTag());
        statement.bindString(2, entity.getWorkSpecId());
    }
}
