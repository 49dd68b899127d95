/*
 * Tracks a position against a route's polyline of landmark points and reports how far along the
 * route it is. The constructor walks the points once, storing each point with its running distance
 * from the first point and building a bounds box. findNearest rejects positions outside that box,
 * projects the position onto every segment, and, if the closest projection lies within 0.05, turns
 * it into a distance from the start, a fraction of the route, and that distance plus the distance
 * the snapshot has already passed. These values come back in a WarningResult.
 */
package app.route.warning;

import app.geo.GeoUtils;
import app.geo.ProjectionPoint;
import app.geo.tiles.BoundsBuilder;
import app.geo.tiles.LatLngBounds2;
import app.model.SectionControlAttributes;
import app.model.RouteWarning;
import app.route.tracking.LocationRequest2;
import app.route.tracking.WarningResult;
import app.support.DateFormatter;
import geo.FixedCoordinate;
import geo.Point2;
import utils.StringUtils;
import app.poi2.GeoMath;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RouteWarningTracker {
    /**
     * Route points in order; the point at index i pairs with cumulativeDistances at i.
     */
    public final ArrayList entries;
    public final GeoUtils router;
    public final boolean enabled;
    /**
     * Running distance from the first point to each point; the first entry is 0.0.
     */
    public final ArrayList cumulativeDistances;
    public final RouteWarning route;
    /**
     * Bounding box of all route points, used as a quick rejection test.
     */
    public final LatLngBounds2 spatialIndex;
    /**
     * Holds scAttributes.lastGateId and is copied into every WarningResult.
     */
    public final Long routeId;

    public RouteWarningTracker(RouteWarning route, boolean enabled, GeoUtils mapManager) {
        this.router = mapManager;
        this.entries = new ArrayList();
        this.cumulativeDistances = new ArrayList();
        SectionControlAttributes scAttributes = route.scAttributes;
        BoundsBuilder boundsBuilder = new BoundsBuilder(0);
        Point2 point2 = null;
        double d = 0.0;
        int i = 0;
        // Example: points A, B, C with legs of 1.2 and 0.8 store the distances 0.0, 1.2 and 2.0;
        // an empty landmark array leaves both lists empty.
        while (true) {
            Point2[] coordinates = scAttributes.routePoints.landmarks;
            if (i < coordinates.length) {
                Point2 current = coordinates[i];
                if (point2 != null) {
                    d = GeoMath.distanceKm(point2, current) + d;
                }
                this.entries.add(current);
                this.cumulativeDistances.add(Double.valueOf(d));
                boundsBuilder.include(current);
                i++;
                point2 = current;
            } else {
                this.route = route;
                this.spatialIndex = boundsBuilder.build();
                this.routeId = scAttributes.lastGateId;
                this.enabled = enabled;
                return;
            }
        }
    }

    /**
     * Returns null when the position is outside the bounds or farther than 0.05 from every
     * segment.
     */
    public final WarningResult findNearest(LocationRequest2 location, SectionEntrySnapshot sectionEntry) {
        ProjectionPoint projectionPoint;
        Point2 position = location.position;
        // The bounds test runs first so that positions far from the route skip the per-segment
        // projection.
        if (this.router.containsPoint(this.spatialIndex, position)) {
            ArrayList path = this.entries;
            Intrinsics.checkNotNullParameter(path, "iterable");
            double latitude = position.getLatitude();
            double longitude = position.getLongitude();
            double[] projection = new double[2];
            int size = path.size();
            Point2 point2 = null;
            int i = 0;
            double d = Double.POSITIVE_INFINITY;
            int i2 = 0;
            FixedCoordinate coordinate = null;
            // Projects the position onto every route segment and keeps the closest projection
            while (i < size) {
                Point2 next = (Point2) path.get(i);
                // The first point only seeds point2, so segments start at index 1 and the recorded
                // index i − 1 is the segment's start point.
                if (point2 != null) {
                    // project writes the longitude of the projected point at index 0 and its
                    // latitude at index 1, as the reads below show.
                    DateFormatter.project(projection, longitude, latitude, point2.getLongitude(), point2.getLatitude(), next.getLongitude(), next.getLatitude());
                    double distance = GeoMath.approxDistanceKm(latitude, longitude, projection[1], projection[0]);
                    // The strict less-than keeps the earliest segment when two are equally close.
                    if (distance < d) {
                        i2 = i - 1;
                        double d2 = projection[1];
                        double d3 = projection[0];
                        coordinate = new FixedCoordinate(d2, d3);
                        d = distance;
                    }
                    d = Math.min(d, distance);
                }
                i++;
                point2 = next;
            }
            // Projections 0.05 or farther from the position count as off-route.
            if (d < 0.05d) {
                projectionPoint = new ProjectionPoint(i2, d, coordinate);
            } else {
                projectionPoint = null;
            }
            if (projectionPoint != null) {
                ArrayList list = this.cumulativeDistances;
                int index = projectionPoint.index;
                double doubleValue = (Double) list.get(index);
                // Distance along the route is the cumulative distance to the segment start plus
                // the distance from that start to the projection, narrowed to float: for example
                // 1.2 + 0.3 gives 1.5.
                double distance2 = (float) (GeoMath.distanceKm((Point2) path.get(index), projectionPoint.point) + doubleValue);
                // Divides by the list entry that StringUtils.lastElement selects; with a total of
                // 2.0, a distance of 1.5 gives 0.75, and a zero divisor yields infinity or NaN
                // instead of throwing.
                double d4 = (float) (distance2 / ((Number) StringUtils.lastElement(1, list)).doubleValue());
                // Adds the distance the snapshot records as already passed to the distance along
                // this route.
                double d5 = distance2 + sectionEntry.dstPassed;
                RouteWarning routeWarning = this.route;
                Long l = this.routeId;
                long timestamp = sectionEntry.timestamp;
                boolean z = this.enabled;
                return new WarningResult((float) d4, timestamp, d5, routeWarning, l, z);
            }
        }
        return null;
    }
}
