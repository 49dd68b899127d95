package model;

import common.ItemList;

/**
 * Builds a changed copy of a {@link RouteRequest} (the old map screen edits the waypoints of the
 * route being driven and sends the copy back to the route controller or the trip planner).
 */
public final class RouteRequestBuilder {
    public ItemList waypoints;
    public Integer currentWaypoint;
    public int routeType;
    public Object settings;

    /** A copy of the request, current waypoint kept. */
    public RouteRequestBuilder(RouteRequest request) {
        this(request, true);
    }

    /**
     * A copy of the request; without keepCurrentWaypoint the copy starts again from the first
     * waypoint after the start (current waypoint null).
     */
    public RouteRequestBuilder(RouteRequest request, boolean keepCurrentWaypoint) {
        this.waypoints = request.waypoints;
        this.currentWaypoint = keepCurrentWaypoint ? request.currentWaypoint : null;
        this.routeType = request.routeType;
        this.settings = request.settings;
    }

    public RouteRequest build() {
        return new RouteRequest(waypoints, currentWaypoint, routeType, settings);
    }
}
