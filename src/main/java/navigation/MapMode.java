package navigation;

/**
 * Mode of the map screen, which picks the overlay fragment on top of the map. The map screen
 * switches on the ordinals, so the order is fixed: the plain map, a route (being planned or
 * followed), search, the route alternatives, and a point passed in by the caller.
 * The mode's name is saved with the screen state and read back with valueOf.
 */
public enum MapMode {
    MAP,
    ROUTE,
    SEARCH,
    ALTERNATIVES,
    POINT;

    /** Only the route mode guides along a route. */
    public boolean isNavigation() {
        return this == ROUTE;
    }

    public boolean isSearch() {
        return this == SEARCH;
    }
}
