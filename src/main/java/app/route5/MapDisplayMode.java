package app.route5;

/**
 * What the map shows: the plain map, or the active route with guidance.
 */
public enum MapDisplayMode {
    MAP_ONLY,
    ROUTE
}
