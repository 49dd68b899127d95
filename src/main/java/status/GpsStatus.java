package status;

/**
 * Outcome of a route search as RouteResultToaster reports it: whether a route was found, and
 * whether it was computed online.
 */
public final class GpsStatus {
    public final boolean routeFound;
    public final boolean onlineRouting;

    public GpsStatus(boolean routeFound, boolean onlineRouting) {
        this.routeFound = routeFound;
        this.onlineRouting = onlineRouting;
    }
}
