package app.guidance2;

import analytics.EventTracker;

/**
 * Wraps an EventTracker in a single field.
 */
public final class StorageHolder {
    public final EventTracker storage;

    public StorageHolder(EventTracker storage) {
        this.storage = storage;
    }
}
