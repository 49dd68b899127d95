package app.routing;

import app.model.RouteRequest;
import app.model.RoutePreferences2;

/**
 * Reads flags of a route request that are not stored as fields of their own.
 */
public final class RouteFlags {
    private RouteFlags() {
    }

    /**
     * A route is a truck route when its settings are car preferences that carry truck details
     * (the same test the trip download uses before it puts in the stored truck's data).
     */
    public static Boolean isTruckRoute(RouteRequest request) {
        return request.routeSettings instanceof RoutePreferences2
                && ((RoutePreferences2) request.routeSettings).truckDetails != null;
    }
}
