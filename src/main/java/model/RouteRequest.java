package model;

import common.ItemList;

/**
 * A route to compute: its waypoints (start first, destination last), the waypoint being driven to
 * (null: the first after the start) and the route type (also the tracker's starting zoom level).
 */
public class RouteRequest {
    public final ItemList waypoints;
    public final Integer currentWaypoint;
    public final int routeType;
    public final Object settings;

    public RouteRequest(ItemList waypoints, Integer currentWaypoint, int routeType, Object settings) {
        this.waypoints = waypoints;
        this.currentWaypoint = currentWaypoint;
        this.routeType = routeType;
        this.settings = settings;
    }
}
