package model;

import java.util.List;

import common.ItemList;

/** The waypoints of a route request, in order. */
public class WaypointList extends ItemList {
    public WaypointList(Waypoint[] waypoints) {
        super(waypoints);
    }

    public WaypointList(List<?> waypoints) {
        super(waypoints.toArray());
    }
}
