/*
 * Snaps a reported position onto the active route's current leg. snapToRoute limits the search to
 * the points between the previous and the current waypoint. It asks the route's spatial tree,
 * through a per-thread matcher, for points within the threshold of the position, then groups the
 * hits into runs of consecutive indices. findClosestSegment scores each run by projecting the
 * position onto every segment on a local metric plane and adding a heading penalty, then packs the
 * best segment into a SnapResultData. The matcher must be configured before the tree query on the
 * same thread, because both steps use the one scratch object.
 */
package app.map.snap;

import collections.Lists;
import app.flow.Api29TypefaceCompat;
import frequency.FrequencyPreferences;
import geo.FixedCoordinate;
import geo.Point2;
import app.geo.PolylineMatcher;
import measure.GeoMath;
import pool.ScratchThreadLocal;
import app.route.ActiveRoute;
import app.route.CoordinateList;
import app.route.SnapResult;
import app.callbacks.RouteLike;
import spatial.SpatialQuery;
import spatial.SpatialTree;
import app.speed.LocationInfoData;
import app.ui3.UiHelpers;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.util.Pair;

import java.util.ArrayList;

public class RouteSnapper extends SnapService implements Snapper {
    /**
     * Metres per degree of latitude, used as the constant y scale of the local plane.
     */
    public static final double metersPerDegree = 1000 * 111.0635883412729;
    /**
     * The thread's value is cast both to PolylineMatcher and to SpatialQuery, so one instance
     * carries the query settings and also collects the matched indices.
     */
    public final ScratchThreadLocal scratchPool = new ScratchThreadLocal(8);
    /** The route's points, set by {@link app.route.RouteModel} when it builds its shape. */
    public CoordinateList coordinates;
    /** The route this snapper belongs to, set by {@link app.route.RouteModel}. */
    public app.route.RouteModel route;
    /** Cumulative distances along the route's points, set together with {@link #route}. */
    public app.route.DistanceTable distances;

    /**
     * When the location has no course, the heading becomes NaN, which later skips the heading
     * penalty. The current waypoint index must be at least 1, because the preceding
     * waypointIndices entry starts the window.
     */
    public final SnapResult snapToRoute(ActiveRoute activeRoute, LocationInfoData locationInfoData) {
        Float course = locationInfoData.course;
        float radians = course != null ? (float) Math.toRadians((double) course.floatValue()) : Float.NaN;
        int startIndex = activeRoute.waypointIndices[activeRoute.getCurrentWaypointIndex() - 1];
        // The end of the window is capped at the point count, so a waypoint index beyond the last
        // point cannot push the query past the source.
        int endIndex = (int) Math.min((double) activeRoute.waypointIndices[activeRoute.getCurrentWaypointIndex()], (double) activeRoute.pointSource.count());
        ThreadLocal threadLocal = this.scratchPool;
        Object obj = threadLocal.get();
        Intrinsics.checkNotNull(obj);
        PolylineMatcher polylineMatcher = (PolylineMatcher) obj;
        FixedCoordinate center = locationInfoData.location;
        Intrinsics.checkNotNullParameter(center, "circleCenter");
        polylineMatcher.target = center;
        polylineMatcher.threshold = 300.0;
        polylineMatcher.minIndex = startIndex;
        polylineMatcher.maxIndex = endIndex;
        // Clearing matchedIndices drops hits left over from this thread's previous call before the
        // new query adds its own.
        polylineMatcher.matchedIndices.clear();
        // Collect the route point indices lying within the radius around the position.
        SpatialTree spatialTree = activeRoute.spatialIndex.tree;
        Object obj2 = threadLocal.get();
        Intrinsics.checkNotNull(obj2);
        spatialTree.query((SpatialQuery) obj2);
        Object obj3 = threadLocal.get();
        Intrinsics.checkNotNull(obj3);
        PolylineMatcher polylineMatcher2 = (PolylineMatcher) obj3;
        // The hits are copied and sorted so that consecutive route indices sit next to each other
        // for grouping.
        ArrayList sortedIndices = new ArrayList(polylineMatcher2.matchedIndices);
        Lists.sort(sortedIndices);
        // Group runs of consecutive indices into (first, last) ranges.
        ArrayList<Pair> ranges = new ArrayList<>();
        int size = sortedIndices.size();
        int rangeStart = -1;
        // A run is closed when the gap to the previous index exceeds 1, or when it reaches the
        // last element. Example: [3,4,5,8,9] gives (3,5) at the jump from 5 to 8, and (8,9) at the
        // last element.
        for (int i = 0; i < size; i++) {
            int current = ((Number) sortedIndices.get(i)).intValue();
            if (rangeStart != -1) {
                int previous = ((Number) sortedIndices.get(i - 1)).intValue();
                if (current - previous <= 1) {
                    if (i == polylineMatcher2.matchedIndices.size() - 1) {
                        ranges.add(new Pair(Integer.valueOf(rangeStart), Integer.valueOf(current)));
                    }
                    continue;
                }
                ranges.add(new Pair(Integer.valueOf(rangeStart), Integer.valueOf(previous)));
            }
            rangeStart = current;
        }
        // With no range, the method returns early and no segment is scored.
        if (ranges.isEmpty()) {
            return new SnapResult(new Api29TypefaceCompat());
        }
        SnapResult best = null;
        for (Pair pair : ranges) {
            int rangeFrom = ((Number) pair.first).intValue();
            int rangeTo = ((Number) pair.second).intValue();
            ActiveRoute currentRoute = activeRoute;
            SnapResult candidate = findClosestSegment(center, radians, activeRoute, rangeFrom, rangeTo);
            // The first range's result is kept unconditionally; a later result replaces it only if
            // it is on the route and has a strictly higher snapQuality.
            if (best == null || (candidate.getIsOnRoute() && candidate.snapQuality > best.snapQuality)) {
                best = candidate;
            }
            activeRoute = currentRoute;
        }
        Intrinsics.checkNotNull(best);
        return best;
    }

    /**
     * Walks the toIndex-fromIndex segments in order and keeps the one with the lowest score, where
     * the score is the distance to the segment plus up to 50 of heading penalty. Because the
     * comparison is <=, a tie goes to the later segment.
     */
    public final SnapResult findClosestSegment(FixedCoordinate center, float heading, RouteLike routeLike, int fromIndex, int toIndex) {
        double latitude = center.getLatitude();
        double longitude = center.getLongitude();
        double snappedLatitude = latitude;
        double snappedLongitude = longitude;
        DoubleRef distanceHolder = new DoubleRef();
        distanceHolder.element = Double.POSITIVE_INFINITY;
        // The x scale depends on the position's latitude, while the y scale is the constant
        // metersPerDegree.
        double lonScale = GeoMath.longitudeScale(latitude) * 1000.0d;
        double latScale = metersPerDegree;
        Point2 segmentStart = ((ActiveRoute) routeLike).pointSource.pointAt(fromIndex);
        float bestBearing = heading;
        // Coordinates are converted to metres on a local plane centred on the given position.
        double startX = (segmentStart.getLongitude() - longitude) * lonScale;
        double startY = (segmentStart.getLatitude() - latitude) * latScale;
        int bestIndex = -1;
        double bestCos = Double.NaN;
        double bestScore = Double.POSITIVE_INFINITY;
        while (fromIndex < toIndex) {
            int next = fromIndex + 1;
            Point2 segmentEnd = ((ActiveRoute) routeLike).pointSource.pointAt(next);
            double endX = (segmentEnd.getLongitude() - longitude) * lonScale;
            double endY = (segmentEnd.getLatitude() - latitude) * latScale;
            double dx = endX - startX;
            double dy = endY - startY;
            // A segment of zero length is not projected, so its start point is used as it stands.
            if (FrequencyPreferences.isNonZero(dx) || FrequencyPreferences.isNonZero(dy)) {
                // Move the segment start to the segment point closest to the origin.
                double projection = ((startY * dy) + (startX * dx)) * -1.0d;
                double along = Math.max(0.0d, projection);
                double lengthSquared = Math.max((dy * dy) + (dx * dx), along);
                startX += FrequencyPreferences.safeMultiplyDivide(dx, along, lengthSquared);
                startY += FrequencyPreferences.safeMultiplyDivide(dy, along, lengthSquared);
            }
            double hypot = Math.hypot(startX, startY);
            double segmentBearing = UiHelpers.atan2(dx, dy);
            // distanceHolder keeps the smallest distance without any heading penalty, across all
            // segments.
            distanceHolder.element = Math.min(distanceHolder.element, hypot);
            double cos = 1.0d;
            if (!Float.isNaN(heading)) {
                double angle = heading - segmentBearing;
                cos = Math.cos(angle);
                // Penalise segments whose direction deviates from the heading.
                double deviation = cos < 0.0d ? (3 - Math.cos(2 * angle)) / 4 : Math.sin(angle);
                hypot += Math.abs(deviation) * 50.0d;
            }
            if (hypot <= bestScore) {
                bestScore = hypot;
                snappedLatitude = (startY / latScale) + latitude;
                snappedLongitude = (startX / lonScale) + longitude;
                bestBearing = (float) segmentBearing;
                bestIndex = fromIndex;
                bestCos = cos;
            }
            fromIndex = next;
            startX = endX;
            startY = endY;
        }
        // The confidence falls linearly from 1 at a score of 0 to 0 at a score of 60. Example: a
        // score of 15 gives 0.75.
        float confidence = (float) UiHelpers.clamp(((-1.0d) * (bestScore / 60.0f)) + 1.0d, 0.0d, 1.0d);
        boolean tooFar = bestScore > 60.0d;
        // The segment is reversed when the cosine between heading and segment bearing is at most
        // about -0.85, which can only happen when a heading is present.
        boolean reversed = !Double.isNaN(bestCos) && bestCos <= -0.8500000238418579d;
        ObjectRef pointHolder = new ObjectRef();
        FloatRef confidenceHolder = new FloatRef();
        FloatRef bearingHolder = new FloatRef();
        ObjectRef routeHolder = new ObjectRef();
        IntRef segmentIndexRef = new IntRef();
        // When the score is too far, the point and route stay null and the segment index stays 0.
        // distanceHolder is still filled in either case.
        if (!tooFar) {
            pointHolder.element = new FixedCoordinate(snappedLatitude, snappedLongitude);
            bearingHolder.element = bestBearing;
            confidenceHolder.element = confidence;
            routeHolder.element = routeLike;
            segmentIndexRef.element = bestIndex;
        }
        // For a rejected or reversed snap, the reported bearing falls back to the input heading
        // instead of the segment's.
        if (tooFar || reversed) {
            bearingHolder.element = heading;
            confidenceHolder.element = confidence;
        }
        return new SnapResult(new SnapResultData(pointHolder, confidenceHolder, bearingHolder, routeHolder, segmentIndexRef, reversed, distanceHolder));
    }
}
