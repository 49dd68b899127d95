package scopes;

import app.di2.MapType;

/**
 * The app's Koin scope kinds as scope listeners see them; one for each {@link MapType} the scope
 * tracker (app.util.ContextTag) reports.
 */
public enum ScopeType {
    MAP,
    ANDROID_AUTO,
    REGISTRATION;

    /** The scope type of a tracker scope kind (by name; null stays null). */
    public static ScopeType of(MapType type) {
        return type == null ? null : valueOf(type.name());
    }
}
