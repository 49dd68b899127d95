package util;

import java.util.Map;

import kotlin.reflect.KClass;

/**
 * Lookups in a map screen's state set, which keys each active state by its class.
 */
public final class StateMaps {
    private StateMaps() {
    }

    /** The state of the given class, or null when that state is not active. */
    public static Object get(Map states, KClass key) {
        return states.get(key);
    }
}
