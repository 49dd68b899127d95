package app.di2;

/**
 * The screens that own a Koin scope of their own; the scope is named after the constant, so
 * name() is the scope id ("MAP" for the map screen).
 */
public enum MapType {
    MAP,
    ANDROID_AUTO,
    REGISTRATION
}
