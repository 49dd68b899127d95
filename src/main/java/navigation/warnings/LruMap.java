package navigation.warnings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map keeping at most 20 entries, dropping the eldest one beyond that.
 */
public final class LruMap extends LinkedHashMap {

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Returning true once the size reaches 21 drops the eldest entry, keeping at most 20.
        return this.size()>20;
    }
}
