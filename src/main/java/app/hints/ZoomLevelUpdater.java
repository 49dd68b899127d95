/*
 * On each route update, moves the location overlay to the matched point. While a route is active,
 * it also stores in the second overlay the straight-line distance from that point to one waypoint
 * of the route request, notifying listeners only when that value changes. Without an active route,
 * only the location overlay moves.
 */
package app.hints;

import app.chunk.DataChunkable;
import app.favourites.WarningLocationItem;
import app.favourites.WarningSpeedItem;
import app.math.GeoMath;
import app.model.RouteRequest;
import app.model.Waypoint;
import app.route.ActiveRoute;
import app.route.events.RouteUpdateListener;
import app.route.tracking.PositionUpdate;
import app.support.ChunkArray;
import geo.Point2;
import navigation.warnings.SnappedExtendedWarnings;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomLevelUpdater implements RouteUpdateListener {
    public final WarningLocationItem routeOverlay;
    public final WarningSpeedItem zoomOverlay;

    public ZoomLevelUpdater(WarningLocationItem routeOverlay, WarningSpeedItem zoomOverlay) {
        this.routeOverlay = routeOverlay;
        this.zoomOverlay = zoomOverlay;
    }

    @Override
    public final void onRouteUpdated(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object object) {
        SnappedExtendedWarnings snappedExtendedWarnings = (SnappedExtendedWarnings)object;
        Point2 point = positionUpdate.position.point;
        WarningLocationItem routeOverlay = this.routeOverlay;
        // The location overlay is updated and notified on every call, even when the point is
        // unchanged.
        routeOverlay.position = point;
        routeOverlay.notifyListeners();
        if (activeRoute != null) {
            RouteRequest declaration = activeRoute.declaration;
            ChunkArray routePoints = declaration.routePoints;
            Integer userLocationIndex = declaration.userLocationIndex;
            // The waypoint index is userLocationIndex when it is set and 1 otherwise: with
            // routePoints [A, B] and no index, the distance is measured to B. An index beyond the
            // array throws ArrayIndexOutOfBoundsException.
            int index = userLocationIndex != null ? userLocationIndex.intValue() : 1;
            DataChunkable waypoint = routePoints.items[index];
            Intrinsics.checkNotNullExpressionValue(waypoint, "get(...)");
            float distance = (float)GeoMath.distanceBetween(point, ((Waypoint)waypoint).getLocation());
            WarningSpeedItem zoomOverlay = this.zoomOverlay;
            // The floats are compared exactly, so any change, however small, notifies listeners.
            if (zoomOverlay.speedLimit != distance) {
                zoomOverlay.speedLimit = distance;
                zoomOverlay.notifyListeners();
            }
        }
    }
}
