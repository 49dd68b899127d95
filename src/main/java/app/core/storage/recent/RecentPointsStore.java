/*
 * Holds the recent points with their version; save sets both under the object's lock, while the
 * getters read them without it.
 */
package app.core.storage.recent;

import app.core.protocol.model.entities.DataVersion;
import app.core.protocol.model.entities.RecentPointsBulk;

/**
 * Keeps the recent points with their track samples and version.
 */
public class RecentPointsStore {
    private RecentPointsBulk data;
    private DataVersion current;

    /**
     * Null until save is first called.
     */
    public DataVersion getCurrent() {
        return current;
    }

    public RecentPointsBulk getData() {
        return data;
    }

    public synchronized void save(RecentPointsBulk data, DataVersion version) {
        this.data = data;
        this.current = version;
    }
}
