package app.helpers;

import java.util.Map;

import app.debug.DebugLog;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Small helpers for the map state machine (which keeps one entry per state class, keyed by its
 * Kotlin class) and for building log lines.
 */
public final class ActionParser {
    private ActionParser() {
    }

    /**
     * Leaves the state {@code from} for {@code to}: both entries are removed from the state map,
     * so that whichever of them was active is closed before the caller puts the next state.
     * The factory is the reflection factory the keys come from; it may be null.
     */
    public static void transitionTo(Object factory, Class from, Map state, Class to) {
        state.remove(keyOf(factory, from));
        state.remove(keyOf(factory, to));
    }

    /** As {@link #transitionTo}, for several states to close at once. */
    public static void transitionToAll(Object factory, Class from, Map state, Class... others) {
        state.remove(keyOf(factory, from));
        for (Class other : others) {
            state.remove(keyOf(factory, other));
        }
    }

    private static Object keyOf(Object factory, Class type) {
        if (factory instanceof ReflectionFactory) {
            return ((ReflectionFactory) factory).getOrCreateKotlinClass(type);
        }
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** Joins the parts into a new builder; a null part is written as "null". */
    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Writes the prefix followed by the flag to the debug log. */
    public static void logFlag(String prefix, boolean flag) {
        DebugLog.log(prefix + flag);
    }
}
