package o9;

import java.util.HashMap;
import java.util.Map;

/**
 * The container a {@link app.dispatch5.ResultConsumer} is asked to answer for: a lookup of
 * already made values by type.
 */
public class g_2 {
    private final Map<Class<?>, Object> values = new HashMap<>();

    /** Stores {@code value} under {@code type}. */
    public <T> void put(Class<T> type, T value) {
        values.put(type, value);
    }

    /** The value stored under {@code type}, or null. */
    public <T> T get(Class<T> type) {
        return type.cast(values.get(type));
    }
}
