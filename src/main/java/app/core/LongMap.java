package app.core;

import androidx.collection.LongSparseArray;

/**
 * Map from long ids to values, kept sparse (androidx LongSparseArray): for example the
 * section-control entry snapshots by section id that ImageLoaderBuilder keeps and the route
 * trackers look up.
 */
public final class LongMap extends LongSparseArray<Object> {
    /** An empty map of default capacity; the argument is not used (callers pass null). */
    public LongMap(Object unused) {
        super(10);
    }
}
