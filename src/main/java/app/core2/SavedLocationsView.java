package app.core2;

import app.poi.LocationStore;

import java.util.ArrayList;

/**
 * Read access to the user's saved locations held by a {@link SyncManager}: {@link #snapshot()}
 * copies the current list, so callers can sort or filter it without holding the store's lock.
 */
public final class SavedLocationsView {
    public final SyncManager manager;

    public SavedLocationsView(SyncManager manager) {
        this.manager = manager;
    }

    /** A copy of the saved locations in display order; empty while none are loaded yet. */
    public ArrayList snapshot() {
        if (this.manager.userLocations == null) {
            return new ArrayList();
        }
        LocationStore store = this.manager.userLocations.store;
        synchronized (store) {
            return new ArrayList(store.locations);
        }
    }
}
