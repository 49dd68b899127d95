package app.map2;

/**
 * The dynamic sprite layers drawn over the map, each updated on its own.
 */
public enum LayerType {
    ROUTES_BALLOONS,
    ROUTES_SLOWDOWN_BALLOONS,
    WARNINGS,
    SPEED_LIMITS
}
