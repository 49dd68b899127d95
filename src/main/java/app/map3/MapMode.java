package app.map3;

/**
 * Layout of the main map screen: one of the four tabs of the bottom sheet (the plain map, the
 * favourites, the recently used places and the saved routes), turn-by-turn navigation, or the
 * detail view of a point opened from the trip planner.
 */
public enum MapMode {
    MAP,
    FAVOURITES,
    RECENTLY_USED,
    ROUTES,
    NAVIGATION,
    DETAILING_FOR_PLANNER
}
