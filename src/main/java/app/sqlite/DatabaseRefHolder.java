package app.sqlite;

/**
 * Holds the one wrapper made for an open framework database, so the same wrapper is handed out
 * while it wraps the same database.
 */
public final class DatabaseRefHolder {
    public DatabaseWrapper wrapper;

    public DatabaseRefHolder(DatabaseWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
