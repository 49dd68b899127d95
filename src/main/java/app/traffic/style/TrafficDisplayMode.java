package app.traffic.style;

/**
 * Which traffic the map shows: none, traffic along the route only, or traffic on the whole map.
 */
public enum TrafficDisplayMode {
    DISABLED,
    ROUTE_TRAFFIC,
    MAP_TRAFFIC
}
