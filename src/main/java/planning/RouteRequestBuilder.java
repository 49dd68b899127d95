package planning;

import app.chunk.DataChunkable;
import app.model.LocationList;
import app.model.RouteRequest;

import common.ItemList;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a changed copy of a {@link RouteRequest}: the old map screen replaces the waypoints of
 * the route being driven (start first, destination last) and sends the copy back to the route
 * controller or the trip planner. Everything it does not change is kept from the source request.
 */
public final class RouteRequestBuilder {
    private final RouteRequest source;
    /** The new waypoints; null keeps the source request's route points. */
    public ItemList waypoints;
    /** Index of the waypoint being driven to; null means the first after the start. */
    public Integer currentWaypoint;

    /** A copy of the request, current waypoint kept. */
    public RouteRequestBuilder(RouteRequest request) {
        this(request, true);
    }

    /**
     * A copy of the request; without keepCurrentWaypoint the copy starts again from the first
     * waypoint after the start (current waypoint null).
     */
    public RouteRequestBuilder(RouteRequest request, boolean keepCurrentWaypoint) {
        this.source = request;
        this.currentWaypoint = keepCurrentWaypoint ? request.userLocationIndex : null;
    }

    public RouteRequest build() {
        LocationList points = source.routePoints;
        if (waypoints != null) {
            List<DataChunkable> items = new ArrayList<>();
            for (Object item : waypoints.items) {
                if (item instanceof DataChunkable) {
                    items.add((DataChunkable) item);
                }
            }
            points = new LocationList(items.toArray(new DataChunkable[0]), points.kind);
        }
        return new RouteRequest(points, source.userLocations, currentWaypoint, source.kind, source.typeId,
                source.typeIdOld, source.routeSettings, source.toll, source.ferry, source.startDate,
                source.computeAlternative, source.recompute, source.restrictedDistance, source.poisOnTripFilters);
    }
}
