package app.analytics2;

/**
 * Where the user started an action that analytics reports, for example the navigation start; the
 * constant's name is sent as the event's "METHOD" parameter.
 */
public enum EventSource {
    FAVORITES,
    MAP_BAR,
    CB_REPORT_MENU,
    PLANNER,
    /** The home-screen widget's navigate action (MapActivityController.handleStartIntent). */
    WIDGET,
    /** A launcher shortcut that starts navigation to a saved place. */
    SHORTCUT,
    /** The map's long-tap bubble menu. */
    MAP_BUBBLE
}
