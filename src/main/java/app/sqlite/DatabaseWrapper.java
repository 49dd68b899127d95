package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * An open framework database together with the androidx {@link SupportSQLiteDatabase} view of
 * it, made once per database.
 */
public final class DatabaseWrapper {
    public final SQLiteDatabase database;
    public final SupportSQLiteDatabase delegate;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
        this.delegate = new FrameworkSQLiteDatabase(database);
    }
}
