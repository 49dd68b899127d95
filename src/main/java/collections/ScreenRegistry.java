package collections;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.di2.MapType;
import app.util.ContextTag;

/**
 * Keeps track of the live screens of each screen type and holds that type's Koin scope open
 * while any of them lives: the scope (named after the type) is created when the first screen
 * registers and closed when the last one unregisters.
 */
public final class ScreenRegistry {
    private static final Map<MapType, Set<Class<?>>> screens = new HashMap<>();

    private ScreenRegistry() {
    }

    public static synchronized void register(MapType type, Class<?> screen) {
        Set<Class<?>> live = screens.get(type);
        if (live == null) {
            live = new HashSet<>();
            screens.put(type, live);
        }
        boolean first = live.isEmpty();
        live.add(screen);
        if (first) {
            ContextTag.openScope(type);
        }
    }

    /**
     * True while a map screen is registered, so the map scope is open. A map activity re-created
     * after the process was killed finds nothing registered and registers again.
     */
    public static synchronized boolean isRegistered() {
        Set<Class<?>> live = screens.get(MapType.MAP);
        return live != null && !live.isEmpty();
    }

    public static synchronized void unregister(MapType type, Class<?> screen) {
        Set<Class<?>> live = screens.get(type);
        if (live == null || !live.remove(screen)) {
            return;
        }
        if (live.isEmpty()) {
            ContextTag.closeScope(type);
        }
    }
}
