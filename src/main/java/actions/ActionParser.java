package actions;

import java.util.Map;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Small shared helpers: release-log lines made of a prefix and a value, string joining, paired
 * map puts and removing map-screen states by class.
 */
public final class ActionParser {
    private static final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;

    private ActionParser() {
    }

    /** Logs the prefix followed by the value, for example "RR sS " and true. */
    public static void log(String prefix, Object value) {
        releaseLog.log(prefix + value);
    }

    public static void logFlag(String prefix, boolean flag) {
        releaseLog.log(prefix + flag);
    }

    /** Puts two entries: the first value under the first key, the second under the second. */
    public static void putPair(int firstValue, Map<String, Integer> map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Same as {@link #join(String, String, String, String, String)}. */
    public static String concat(String a, String b, String c, String d, String e) {
        return join(a, b, c, d, e);
    }

    /** A builder holding the prefix followed by the value. */
    public static StringBuilder concat(long value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder;
    }

    /**
     * Removes the states of the three classes from a map keyed by Kotlin class, as the map
     * screen's state maps are.
     */
    public static void removeInstances(ReflectionFactory factory, Class<?> first, Map<?, ?> map, Class<?> second, Class<?> third) {
        map.remove(factory.getOrCreateKotlinClass(first));
        map.remove(factory.getOrCreateKotlinClass(second));
        map.remove(factory.getOrCreateKotlinClass(third));
    }
}
