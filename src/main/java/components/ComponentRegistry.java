package components;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The components of the app's lifecycle (LifecycleComponents.registry), one instance per type.
 * GUESS: nothing in the tree reads the registry; it keeps the last component registered for each
 * type until it is removed.
 */
public final class ComponentRegistry {
    private final Map<Class<?>, Object> components = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Registers {@code component} under its class, replacing an earlier one of the same class. */
    public void register(Object component) {
        components.put(component.getClass(), component);
    }

    /** Removes the component registered under {@code type}; false if there was none. */
    public boolean unregister(Class<?> type) {
        return components.remove(type) != null;
    }

    /** The component registered under {@code type}, or null. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
