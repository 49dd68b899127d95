/*
 * Writable OptionMap that writes into the TreeMap it was built with; remove returns the old value
 * or null.
 */
package app.config;

import java.util.TreeMap;

/** An OptionMap that can be written. */
public class MutableOptionMap extends OptionMap {
    public MutableOptionMap(TreeMap<ConfigKey, Object> options) {
        super(options);
    }

    public void put(ConfigKey key, Object value) {
        options.put(key, value);
    }

    public Object remove(ConfigKey key) {
        return options.remove(key);
    }
}
