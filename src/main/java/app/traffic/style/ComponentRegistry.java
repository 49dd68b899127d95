package app.traffic.style;

/**
 * Which traffic the route line layers show during guidance: none, traffic along the route, or
 * traffic of the whole map. active is false only for DISABLED.
 */
public enum ComponentRegistry {
    DISABLED(false),
    ROUTE_TRAFFIC(true),
    MAP_TRAFFIC(true);

    public final boolean active;

    ComponentRegistry(boolean active) {
        this.active = active;
    }
}
