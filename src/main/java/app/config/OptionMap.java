package app.config;

import java.util.Comparator;
import java.util.TreeMap;

/** A read-only map of options, ordered by key id. get throws for a key that is not set. */
public class OptionMap {
    /** Orders keys by their id. */
    public static final Comparator<ConfigKey> KEY_ORDER = (a, b) -> a.id.compareTo(b.id);

    protected final TreeMap<ConfigKey, Object> options;

    public OptionMap(TreeMap<ConfigKey, Object> options) {
        this.options = options;
    }

    public Object get(ConfigKey key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return options.get(key);
    }

    public boolean contains(ConfigKey key) {
        return options.containsKey(key);
    }
}
