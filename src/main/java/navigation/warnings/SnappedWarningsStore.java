/*
 * Snap listener that keeps the latest set of snapped warning ids under its own lock. Beside it are
 * two maps for visual and audio warnings, each capped at 20 entries and guarded by a separate
 * lock. Items created for this store read its current route position.
 */
package navigation.warnings;

import app.registration.ViewModelState;

import app.route.tracking.LocationRequest2;

import snapping.SnapListener;

import java.util.HashSet;

/**
 * Storage of the snapped warning ids together with caches of visual and audio warnings.
 */
public final class SnappedWarningsStore implements SnapListener {
    public final LruMap visualCache;
    public final LruMap audioCache;

    public final HashSet snappedIds;

    public final Object lock;

    public final Object cacheLock;

    /**
     * Read by SnappedWarningItem.isInFront for the position that bearings are measured from.
     */
    public LocationRequest2 currentRoute;

    public final ViewModelState source;

    public SnappedWarningsStore(ViewModelState source) {
        super();
        this.visualCache = new LruMap();
        this.audioCache = new LruMap();
        this.snappedIds = new HashSet();
        this.lock = new Object();
        this.cacheLock = new Object();
        this.source = source;
    }

    @Override
    public final void replaceSnapped(HashSet ids) {
        Object lock = this.lock;
        // Clear and addAll run under one lock, so a reader that takes the lock never sees a
        // half-replaced set. The ids are copied into the store's own set, so later changes to the
        // passed set do not reach it.
        synchronized(lock) {
            this.snappedIds.clear();
            this.snappedIds.addAll(ids);
        }
    }

    @Override
    public final void onSnappedChanged(HashSet ids) {
    }
}
