/*
 * Map that keeps at most maxEntries entries and evicts the least recently accessed one.
 */
package app.core2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap {
    public final int maxEntries;

    public LruCache2(int initialCapacity, int maxEntries) {
        // true selects access order, so get moves an entry to the end. With a maximum of 2,
        // putting a and b, reading a, then putting c evicts b.
        super(initialCapacity, 0.5F, true);
        this.maxEntries = maxEntries;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return this.size() > this.maxEntries;
    }
}
