package shared;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide values that screens hand to each other (kept in memory only, keyed by name).
 */
public final class SharedState {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public final Object get(String key) {
        return this.values.get(key);
    }

    public final void put(String key, Object value) {
        if (value == null) {
            this.values.remove(key);
        } else {
            this.values.put(key, value);
        }
    }

    public final void clear() {
        this.values.clear();
    }
}
