package navigation;

import common.RouteStatus;

/** Told about the state of the route shown on the map. */
public interface RouteStatusListener {
    void onRouteStatusChanged(RouteStatus status);

    /** The next waypoint was skipped. */
    void onWaypointSkipped();
}
