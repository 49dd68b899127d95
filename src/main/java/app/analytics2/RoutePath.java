package app.analytics2;

/**
 * Where an "add to route" flow was started from. The map state keeps it (AddToRoutePath) until
 * navigation starts, and its name() is then reported to analytics.
 */
public enum RoutePath {
    /** Long tap on the map. */
    LONG_TAP,
    /** The bubble shown after a long tap on the map. */
    LONG_TAP_BUBBLE,
    /** The multi-point route planner. */
    PLANER,
    /** A POI chosen along the current trip. */
    POI_ON_TRIP,
    /** A search around a chosen place (the place menu's "search around"). */
    SEARCH_AROUND,
    /** A search along the current route (the map menu's "search along the route"). */
    SEARCH_ALONG
}
