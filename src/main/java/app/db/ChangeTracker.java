package app.db;

import android.database.Cursor;
import app.iteration.EntryIterator;
import app.query.RawQuery;
import app.sqlite.SqlDatabase;
import app.sqlite.SupportStatement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Tracks table changes of a database (as Room's invalidation tracker does): a refresh reads the
 * modification log and tells the observers which tables changed.
 */
public class ChangeTracker {
    public final Database database;
    /** Set when a refresh is wanted; one refresh run consumes it. */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final ObserverMap observers = new ObserverMap();
    /** Resets the invalidated flags; prepared when the tracker is initialized. */
    public SupportStatement cleanupStatement;
    public volatile boolean initialized;

    public ChangeTracker(Database database) {
        this.database = database;
    }

    /** Prepares the cleanup statement on the given database; later calls do nothing. */
    public synchronized void initialize(SqlDatabase db) {
        if (initialized) {
            return;
        }
        cleanupStatement = db.compileStatement(
                "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        initialized = true;
    }

    /** True when the database is open and the tracker is initialized (opening the database initializes it). */
    public boolean ensureInitialized() {
        if (!database.isOpen()) {
            return false;
        }
        if (!initialized) {
            initialize(database.getOpenHelper().getWritableDatabase());
        }
        return initialized;
    }

    /** The database a tracker watches. */
    public static class Database {
        /** Held for reading while the database is used, for writing while it is closed. */
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
        private final OpenHelper openHelper;

        public Database(OpenHelper openHelper) {
            this.openHelper = openHelper;
        }

        public OpenHelper getOpenHelper() {
            return openHelper;
        }

        public boolean isOpen() {
            return openHelper.getWritableDatabase().isOpen();
        }

        public Cursor query(RawQuery query) {
            return openHelper.getWritableDatabase().query(query);
        }
    }

    /** Opens the database. */
    public interface OpenHelper {
        SqlDatabase getWritableDatabase();
    }

    /** The observers, keyed by their registration. */
    public static class ObserverMap implements Iterable<Map.Entry> {
        public final LinkedHashMap<Object, TripViewModelContract> map = new LinkedHashMap<>();

        @Override
        public EntryIterator iterator() {
            return new EntryIterator(map.entrySet().iterator());
        }
    }
}
