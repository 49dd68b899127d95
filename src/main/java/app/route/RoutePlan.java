package app.route;

import app.model.LocationList;
import app.model.RouteRequest;

/**
 * What the old map screen calls a route's plan: the travel mode of the request it was computed for
 * (1 car, 3 public transport, as RouteRequest.kind) and the waypoints it was asked to pass.
 */
public final class RoutePlan {
    public final int mode;
    /** The requested waypoints, in order (never null; empty without a request). */
    public final LocationList waypoints;

    public RoutePlan(RouteRequest request) {
        this.mode = request != null ? request.kind : 0;
        LocationList points = request != null ? request.routePoints : null;
        this.waypoints = points != null ? points : new LocationList(new app.chunk.DataChunkable[0], LocationList.DEFAULT_KIND);
    }
}
