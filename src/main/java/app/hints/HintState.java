package app.hints;

/**
 * The kind of hint shown over the map (the switch in app.map3 handles ROUTE_DEVIATION and
 * SPEED_CAMERA_AHEAD specially; the other hints take the default path).
 */
public enum HintState {
    NONE,
    SEARCH,
    ROUTE_PLANNING,
    NAVIGATION_START,
    FAVOURITES,
    MAP_LAYERS,
    TRAFFIC,
    OFFLINE_MAPS,
    ROUTE_DEVIATION,
    SETTINGS,
    SPEED_CAMERA_AHEAD
}
