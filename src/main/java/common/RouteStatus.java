package common;

/**
 * State of the route shown on the map: the route being followed, a newly calculated one, or an
 * alternative picked from the alternatives list (several routes on the map, or just one).
 */
public enum RouteStatus {
    STATUS_CURRENT_ROUTE,
    STATUS_NEW_ROUTE,
    ALTERNATIVE_COUCH_MODE,
    ALTERNATIVE_SINGLE_ROUTE
}
