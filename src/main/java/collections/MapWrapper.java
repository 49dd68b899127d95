package collections;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A map with an implicit default (Kotlin's {@code withDefault}): reads and writes go to the
 * wrapped map; {@link #getOrImplicitDefault} falls back to the provider for a missing key.
 */
public final class MapWrapper extends AbstractMap<Object, Object> {
    public final Map map;
    public final Object provider;

    public MapWrapper(Map map, Object provider) {
        this.map = map;
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<Object, Object>> entrySet() {
        return this.map.entrySet();
    }

    @Override
    public Object get(Object key) {
        return this.map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object put(Object key, Object value) {
        return this.map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return this.map.remove(key);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    /** The value for the key, or the provider's default for it when the key is missing. */
    @SuppressWarnings("unchecked")
    public Object getOrImplicitDefault(Object key) {
        if (this.map.containsKey(key) || !(this.provider instanceof Function1)) {
            return this.map.get(key);
        }
        return ((Function1) this.provider).invoke(key);
    }
}
