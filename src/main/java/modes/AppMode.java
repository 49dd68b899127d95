package modes;

/**
 * The mode the map screen's app state is in. Only the mode the app names is listed: navigating
 * (set when ongoing navigation is shown).
 */
public enum AppMode {
    NAVIGATION
}
