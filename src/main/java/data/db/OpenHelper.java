package data.db;

import database.Database;

import java.io.Closeable;

/**
 * Gives access to a Database and is Closeable, so callers close it.
 */
public interface OpenHelper extends Closeable, AutoCloseable {
    public Database getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
