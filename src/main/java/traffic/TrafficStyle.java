package traffic;

/**
 * How traffic is drawn on the navigation map: not at all, on the whole map, or on the route only.
 */
public enum TrafficStyle {
    DISABLED,
    MAP_TRAFFIC,
    ROUTE_TRAFFIC
}
