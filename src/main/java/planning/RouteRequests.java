package planning;

import app.model.RouteRequest;
import model.WaypointList;

/** Builds route requests. */
public final class RouteRequests {
    private RouteRequests() {
    }

    /** A builder of a request over waypoints with route settings; navigate marks a request to be guided. */
    public static Builder create(WaypointList waypoints, Object settings, Object multiRouteSettings, boolean navigate) {
        return new Builder(waypoints, settings, navigate ? 1 : 0);
    }

    /** Builds a {@link RouteRequest}. */
    public static class Builder {
        public final WaypointList waypoints;
        public final Object settings;
        public Integer currentWaypoint;
        public int routeType;

        public Builder(WaypointList waypoints, Object settings, int routeType) {
            this.waypoints = waypoints;
            this.settings = settings;
            this.routeType = routeType;
        }

        public RouteRequest build() {
            return new RouteRequest(waypoints, currentWaypoint, routeType, settings);
        }
    }
}
