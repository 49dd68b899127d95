package collections;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.di2.DefaultValues;
import app.di2.MapType;
import kotlin.collections.SetsKt;
import scopes.ScopeType;

/**
 * Scope bookkeeping for owners outside an activity (the car session): opening a scope registers
 * the owner with {@link ScreenRegistry}, which creates the Koin scope for the first owner, and the
 * scope tracker tells its listeners; closing takes the owner out of every scope it opened here.
 */
public final class CollectionHelpers {
    /** The scope types each owner class opened through {@link #openScope}. */
    private static final Map<Class<?>, Set<MapType>> opened = new HashMap<>();

    private CollectionHelpers() {
    }

    /** Registers owner under the scope type and notifies the scope listeners. */
    public static void openScope(ScopeType type, Class<?> owner) {
        MapType mapType = MapType.valueOf(type.name());
        synchronized (opened) {
            Set<MapType> types = opened.get(owner);
            if (types == null) {
                types = EnumSet.noneOf(MapType.class);
                opened.put(owner, types);
            }
            types.add(mapType);
        }
        ScreenRegistry.register(mapType, owner);
        DefaultValues.contextTag.dispatchScopeEvent(mapType, owner, true);
    }

    /**
     * Unregisters owner (an instance or its class) from the scopes it opened; a scope is closed
     * when its last owner goes, and the listeners are told about each one left.
     */
    public static void closeScopes(Object owner) {
        Class<?> ownerClass = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Set<MapType> types;
        synchronized (opened) {
            types = opened.remove(ownerClass);
        }
        if (types == null) {
            return;
        }
        for (MapType mapType : types) {
            ScreenRegistry.unregister(mapType, ownerClass);
            DefaultValues.contextTag.dispatchScopeEvent(mapType, ownerClass, false);
        }
    }

    /** A read-only set of the single element. */
    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }
}
