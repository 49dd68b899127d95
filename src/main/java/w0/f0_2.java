package w0;

import androidx.compose.runtime.CompositionLocal;

/**
 * The composition locals in force at a point of the composition ({@link o_2#m()}), read through
 * the runtime's own map.
 */
public final class f0_2 implements runtime.PersistentCompositionLocalMap {

    /** The runtime's map. */
    public final androidx.compose.runtime.CompositionLocalMap map;

    public f0_2(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof f0_2) {
            return map.equals(((f0_2) other).map);
        }
        return map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
