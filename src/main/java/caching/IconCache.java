package caching;

import java.util.HashMap;

/**
 * Drawables already made for a view, keyed by (view, resource id) pairs, so a drawable mutated for
 * one view is never shared with another.
 */
public final class IconCache {
    public final HashMap<Object, Object> entries;

    public IconCache(int initialCapacity) {
        this.entries = new HashMap<>(Math.max(initialCapacity, 1));
    }

    public void clear() {
        entries.clear();
    }
}
