package app.map2;

/**
 * The dynamic sprite layers drawn over the map, each updated on its own.
 */
public enum LayerType {
    ROUTES_BALLOONS("welrira-routes-balloons-client"),
    ROUTES_SLOWDOWN_BALLOONS("welrira-routes-slowdown-balloons-client"),
    WARNINGS("welrira-warnings-client"),
    SPEED_LIMITS("welrira-speed-limits-client");

    /** Id of the client GeoJSON source (and layer) in the map style that shows this type. */
    public final String id;

    LayerType(String id) {
        this.id = id;
    }
}
