package app.guidance2;

import analytics.EventTracker;

/**
 * Wraps an EventTracker in a single field.
 */
public final class StorageHolder {
    public final EventTracker storage;
    /** The same tracker as storage, under the name the voice players log through. */
    public final EventTracker tracker;

    public StorageHolder(EventTracker storage) {
        this.storage = storage;
        this.tracker = storage;
    }
}
