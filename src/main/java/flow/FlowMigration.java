package flow;

import java.util.Map;

import kotlin.jvm.internal.Reflection;

/**
 * Helpers for the map's state table, which holds at most one value per state class, keyed by the
 * value's Kotlin class.
 */
public final class FlowMigration {
    private FlowMigration() {
    }

    /** Stores the value under its own class, replacing the previous value of that class. */
    public static void putState(Map map, Object value) {
        map.put(Reflection.getOrCreateKotlinClass(value.getClass()), value);
    }

    /** Same as {@link #putState}; used for single-instance (object) states. */
    public static void putInstanceByType(Map map, Object instance) {
        putState(map, instance);
    }

    /** The value stored for the given class, or null. */
    public static Object getByKClass(Map map, kotlin.reflect.KClass kClass) {
        return map.get(kClass);
    }
}
