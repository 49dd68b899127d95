package scopes;

import app.di2.MapType;
import app.di2.TelematicsCallback;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Listens for the app's Koin scopes opening and closing. It is registered with the scope tracker
 * (app.util.ContextTag.addScopeListener) as a {@link TelematicsCallback}; the tracker's
 * {@link MapType} values are passed on as {@link ScopeType}s.
 */
public interface ScopeListener extends TelematicsCallback {
    /** A component class entered (present true) or left a scope. */
    void onScopeEntered(ScopeType scope, Class clazz, boolean present);

    /** The set of open scopes ({@link ScopeType}s) changed. */
    void onActiveScopesChanged(Set activeScopes);

    @Override
    default void onScopeClassChanged(MapType scope, Class type, boolean value) {
        onScopeEntered(ScopeType.of(scope), type, value);
    }

    @Override
    default void setPermissions(Set set) {
        Set<ScopeType> active = new LinkedHashSet<>();
        if (set != null) {
            for (Object o : set) {
                if (o instanceof MapType) {
                    active.add(ScopeType.of((MapType) o));
                } else if (o instanceof ScopeType) {
                    active.add((ScopeType) o);
                }
            }
        }
        onActiveScopesChanged(active);
    }
}
