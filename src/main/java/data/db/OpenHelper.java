package data.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

/**
 * Gives access to a SupportSQLiteDatabase and is Closeable, so callers close it.
 */
public interface OpenHelper extends Closeable, AutoCloseable {
    public SupportSQLiteDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
