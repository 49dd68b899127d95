package app.base;

import app.chunk.DataChunkable;
import app.core2.StorageKind;
import app.core2.SyncManager;
import app.dispatch4.SpeedLimitJob;

import java.util.concurrent.ExecutorService;

/**
 * Base of the data modules that {@link SyncManager} keeps on disk (user locations, route history,
 * media cache, settings, ...). Each subclass is listed in {@link StorageKind} with its file; when
 * it changes it calls {@link #markChanged()}, which writes {@link #getData()} to that file on the
 * manager's executor.
 */
public abstract class AbstractBadge {
    /**
     * The manager that owns and saves this module; null for modules that are never saved. The
     * session state gets it at start (AppInitializer), after both are created.
     */
    public SyncManager parent;

    protected AbstractBadge() {
        this(null);
    }

    protected AbstractBadge(SyncManager parent) {
        this.parent = parent;
    }

    /** The data written to this module's file. */
    public abstract DataChunkable getData();

    /** The storage kind whose stored class is this module's class, or null if none is. */
    public final StorageKind getStorageKind() {
        for (StorageKind kind : StorageKind.values()) {
            if (kind.type == getClass()) {
                return kind;
            }
        }
        return null;
    }

    /**
     * Saves the module after a change: the write (old file kept as a backup until the new one is
     * flushed) runs on the manager's executor, or right here while the manager has none yet.
     */
    public void markChanged() {
        SyncManager manager = this.parent;
        StorageKind kind = getStorageKind();
        DataChunkable data = getData();
        if (manager == null || kind == null || data == null) {
            return;
        }
        SpeedLimitJob save = new SpeedLimitJob(manager, kind, data, 5);
        ExecutorService executor = manager.executor;
        if (executor != null) {
            executor.execute(save);
        } else {
            save.run();
        }
    }

    /** Same as {@link #markChanged()}. */
    public void notifyChanged() {
        markChanged();
    }

    /** Same as {@link #markChanged()}. */
    public void notifyModified() {
        markChanged();
    }

    /** Same as {@link #markChanged()}. */
    public void notifyChange() {
        markChanged();
    }

    /** Same as {@link #markChanged()}. */
    public void notifyListeners() {
        markChanged();
    }

    /** Same as {@link #markChanged()}. */
    public void refreshBadge() {
        markChanged();
    }

    /** Same as {@link #markChanged()}. */
    public void notifyStateChanged() {
        markChanged();
    }

    /** Same as {@link #markChanged()}: writes the module's data to its file. */
    public void save() {
        markChanged();
    }
}
