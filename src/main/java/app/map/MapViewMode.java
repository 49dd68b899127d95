package app.map;

/** How the map frames the route: free browsing, the whole route in view, or following the car. */
public enum MapViewMode {
    BROWSE,
    ROUTE_OVERVIEW,
    TRACKING
}
