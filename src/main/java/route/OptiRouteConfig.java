package route;

/**
 * Limits of route optimisation (reordering the stops of a planned trip): how many stops it takes
 * and whether it is offered at all.
 */
public final class OptiRouteConfig {
    public final boolean enabled;
    public final int maxStops;

    public OptiRouteConfig(boolean enabled, int maxStops) {
        this.enabled = enabled;
        this.maxStops = maxStops;
    }
}
