/*
 * Geometry over latitude/longitude values, treated as flat x/y coordinates with plain differences,
 * except where DistanceKt.distance or GeoMath.approxDistanceKm supply distances. Box helpers read
 * a LatLngBounds2 through corner1 and corner2, building the other corners by mixing their
 * coordinates. minDistanceToBox combines containsPoint, projectOntoSegment and
 * DistanceKt.distance. segmentIntersectsQuad runs the cheaper segmentCrossesRect rejection before
 * testing the quad's four edges. The instance holds no state, so every result depends only on the
 * arguments.
 */
package app.geo;

import kotlin.jvm.internal.Intrinsics;
import app.poi2.GeoMath;

import app.geo.tiles.LatLngBounds2;
import app.geo.tiles.QuadBounds;

import geo.FixedCoordinate;
import geo.Point2;
import bounds.Bounds;

import frequency.FrequencyPolicy;
import frequency.FrequencyRule;

import app.poi2.GeoMath;
import map.gesture.LineMath;

public final class GeoUtils {
    // The constructor arguments are not used by these calculations.
    public GeoUtils(FrequencyPolicy calculator, FrequencyRule converter, DistanceKt distance) {
    }

    /**
     * Euclidean distance in raw coordinate units. Only the squared differences matter, so the
     * result is the same whichever axis comes first, as long as both points use the same order.
     * Example: (0,0) to (3,4) gives 5.
     */
    public static double distanceBetween(double longitude1, double latitude1, double longitude2, double latitude2) {
        double y = Math.pow(latitude2 - latitude1, 2.0);
        return Math.sqrt(y + Math.pow(longitude2 - longitude1, 2.0));
    }

    /**
     * Returns the greatest DistanceKt.distance from point to the four corners. The corners pair
     * each of the corner1 and corner2 latitudes with each of their longitudes, so the result does
     * not depend on which corner holds the larger values.
     */
    public final double maxDistanceToBox(FixedCoordinate point, LatLngBounds2 boundingBox) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        var topLeft = new FixedCoordinate(boundingBox.corner1.getLatitude(), boundingBox.corner1.getLongitude());
        var topRight = new FixedCoordinate(boundingBox.corner2.getLatitude(), boundingBox.corner1.getLongitude());
        var botLeft = new FixedCoordinate(boundingBox.corner1.getLatitude(), boundingBox.corner2.getLongitude());
        var botRight = new FixedCoordinate(boundingBox.corner2.getLatitude(), boundingBox.corner2.getLongitude());
        var distTlq = DistanceKt.distance(point, topLeft);
        var distTrq = DistanceKt.distance(point, topRight);
        var distBlq = DistanceKt.distance(point, botLeft);
        var distBrq = DistanceKt.distance(point, botRight);
        return Math.max(Math.max(distTlq, distTrq), Math.max(distBlq, distBrq));
    }

    /**
     * Returns the distance to the nearest point of the box outline, or 0.0 when point lies
     * strictly inside. Each of the four edges is projected onto with clamping, so the nearest
     * point may be a corner.
     */
    public final double minDistanceToBox(FixedCoordinate point, LatLngBounds2 boundingBox) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        if (this.containsPoint(boundingBox, point)) {
            return 0.0;
        } else {
            var topLeft = new FixedCoordinate(boundingBox.corner1.getLatitude(), boundingBox.corner1.getLongitude());
            var topRight = new FixedCoordinate(boundingBox.corner2.getLatitude(), boundingBox.corner1.getLongitude());
            var botLeft = new FixedCoordinate(boundingBox.corner1.getLatitude(), boundingBox.corner2.getLongitude());
            var botRight = new FixedCoordinate(boundingBox.corner2.getLatitude(), boundingBox.corner2.getLongitude());
            var seg1 = new Segment(botLeft, botRight);
            var seg2 = new Segment(topLeft, topRight);
            var seg3 = new Segment(topLeft, botLeft);
            var seg4 = new Segment(topRight, botRight);
            var projection1 = this.projectOntoSegment(point, seg1);
            var projection2 = this.projectOntoSegment(point, seg2);
            var projection3 = this.projectOntoSegment(point, seg3);
            var projection4 = this.projectOntoSegment(point, seg4);
            var dist1 = DistanceKt.distance(point, projection1);
            var dist2 = DistanceKt.distance(point, projection2);
            var dist3 = DistanceKt.distance(point, projection3);
            var dist4 = DistanceKt.distance(point, projection4);
            return Math.min(Math.min(dist1, dist2), Math.min(dist3, dist4));
        }
    }

    /**
     * Strict on all four sides, so a point on the border counts as outside. corner1 must hold the
     * smaller longitude and latitude; with the corners swapped, no point passes.
     */
    public final boolean containsPoint(LatLngBounds2 boundingBox, Point2 point) {
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        Intrinsics.checkNotNullParameter(point, "point");
        return boundingBox.corner1.getLongitude() < point.getLongitude() && point.getLongitude() < boundingBox.corner2.getLongitude() && boundingBox.corner1.getLatitude() < point.getLatitude() && point.getLatitude() < boundingBox.corner2.getLatitude();
    }

    /**
     * Clamps circleCenter into the box to get the box's nearest point, then compares its distance
     * (GeoMath.approxDistanceKm scaled by 1000) with radius. A center inside the box clamps to
     * itself, so the distance is zero and any positive radius gives true. Kotlin's coerceIn throws
     * IllegalArgumentException when the lower bound exceeds the upper, so corner1 must not exceed
     * corner2 in either coordinate.
     */
    public final boolean isCircleNearBox(LatLngBounds2 boundingBox, FixedCoordinate circleCenter, double radius) {
        Intrinsics.checkNotNullParameter(boundingBox, "boundingBox");
        Intrinsics.checkNotNullParameter(circleCenter, "circleCenter");
        var closestLatitude = kotlin.ranges.RangesKt.coerceIn(circleCenter.getLatitude(), boundingBox.corner1.getLatitude(), boundingBox.corner2.getLatitude());
        var closestLongitude = kotlin.ranges.RangesKt.coerceIn(circleCenter.getLongitude(), boundingBox.corner1.getLongitude(), boundingBox.corner2.getLongitude());
        var distanceToClosestPoint = GeoMath.approxDistanceKm(circleCenter.getLatitude(), circleCenter.getLongitude(), closestLatitude, closestLongitude) * 1000;
        return distanceToClosestPoint < radius;
    }

    /**
     * Rejection test for a segment against an axis-aligned rectangle, with longitude as x and
     * latitude as y. Returns false when all four corners lie on the same side of the segment's
     * line, or when both endpoints lie beyond the same rectangle edge; otherwise returns true.
     */
    public final boolean segmentCrossesRect(Segment segment, Bounds rectangle) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        Intrinsics.checkNotNullParameter(rectangle, "rectangle");
        var line1x1 = ((Point2) segment.start).getLongitude();
        var line1y1 = ((Point2) segment.start).getLatitude();
        var line1x2 = ((Point2) segment.end).getLongitude();
        var line1y2 = ((Point2) segment.end).getLatitude();
        var left = rectangle.left();
        var bottom = rectangle.bottom();
        var right = rectangle.right();
        var top = rectangle.top();
        // Side of the segment's line on which each rectangle corner lies
        var bl = LineMath.sideOf(left, bottom, line1x1, line1y1, line1x2, line1y2);
        var tl = LineMath.sideOf(left, top, line1x1, line1y1, line1x2, line1y2);
        var br = LineMath.sideOf(right, bottom, line1x1, line1y1, line1x2, line1y2);
        var tr = LineMath.sideOf(right, top, line1x1, line1y1, line1x2, line1y2);
        return (bl != tl || bl != br || bl != tr) && (!(line1x1 > right) || !(line1x2 > right)) && (!(line1x1 < left) || !(line1x2 < left)) && (!(line1y1 < bottom) || !(line1y2 < bottom)) && (!(line1y1 > top) || !(line1y2 > top));
    }

    /**
     * Returns false at once when segmentCrossesRect rejects the quad read as a rectangle.
     * Otherwise it tests the segment against the top, bottom, left and right edges in turn and
     * returns true at the first edge LineMath.intersects reports. A fresh LineCoords with the same
     * endpoints is built for each test.
     */
    public final boolean segmentIntersectsQuad(Segment segment, QuadBounds quad) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        if (!this.segmentCrossesRect(segment, quad)) {
            return false;
        } else {
            var line1x = ((Point2) segment.start).getLongitude();
            var line1y = ((Point2) segment.start).getLatitude();
            var line2x = ((Point2) segment.end).getLongitude();
            var line2y = ((Point2) segment.end).getLatitude();
            var line = new LineCoords(line1x, line1y, line2x, line2y);
            var topLeft = quad.topLeft;
            var topRight = quad.topRight;
            if (LineMath.intersects(line, topLeft.getLongitude(), topLeft.getLatitude(), topRight.getLongitude(), topRight.getLatitude())) {
                return true;
            } else {
                line = new LineCoords(line1x, line1y, line2x, line2y);
                var bottomLeft = quad.bottomLeft;
                var bottomRight = quad.bottomRight;
                if (LineMath.intersects(line, bottomLeft.getLongitude(), bottomLeft.getLatitude(), bottomRight.getLongitude(), bottomRight.getLatitude())) {
                    return true;
                } else {
                    line = new LineCoords(line1x, line1y, line2x, line2y);
                    if (LineMath.intersects(line, topLeft.getLongitude(), topLeft.getLatitude(), bottomLeft.getLongitude(), bottomLeft.getLatitude())) {
                        return true;
                    } else {
                        line = new LineCoords(line1x, line1y, line2x, line2y);
                        return LineMath.intersects(line, topRight.getLongitude(), topRight.getLatitude(), bottomRight.getLongitude(), bottomRight.getLatitude());
                    }
                }
            }
        }
    }

    /**
     * Overlap test with strict comparisons, so boxes sharing only an edge or a corner do not
     * intersect. first is read with corner1 as its lower bound and corner2 as its upper bound.
     */
    public final boolean boxIntersectsRect(LatLngBounds2 first, Bounds second) {
        Intrinsics.checkNotNullParameter(first, "first");
        return first.corner1.getLongitude() < second.right() && first.corner2.getLongitude() > second.left() && first.corner1.getLatitude() < second.top() && first.corner2.getLatitude() > second.bottom();
    }

    /**
     * Finds where two segments cross using the parametric form, with latitude as x and longitude
     * as y. uA and uB are the fractions along first and second at the meeting point, and both must
     * lie in [0, 1]. Returns null for parallel segments or when the crossing lies outside either
     * segment. Example: (0,0)-(2,2) and (0,2)-(2,0) give den 8, numA 4 and numB 4, so uA = uB =
     * 0.5 and the result is (1,1).
     */
    public final FixedCoordinate segmentIntersection(Segment first, Segment second) {
        Intrinsics.checkNotNullParameter(second, "second");
        var x1 = ((Point2) first.start).getLatitude();
        var y1 = ((Point2) first.start).getLongitude();
        var x2 = ((Point2) first.end).getLatitude();
        var y2 = ((Point2) first.end).getLongitude();
        var x3 = ((Point2) second.start).getLatitude();
        var y3 = ((Point2) second.start).getLongitude();
        var x4 = ((Point2) second.end).getLatitude();
        var y4 = ((Point2) second.end).getLongitude();
        var dx2 = x4 - x3;
        var dy1 = y2 - y1;
        var dy2 = y4 - y3;
        var dx1 = x2 - x1;
        var den = dx2 * dy1 - dy2 * dx1;
        var dx13 = x1 - x3;
        var dy13 = y1 - y3;
        var numA = dy2 * dx13 - dx2 * dy13;
        var numB = dx13 * dy1 - dy13 * dx1;
        // Parallel segments have a zero denominator and no single intersection point
        if (Math.abs(den) > 0.0) {
            var uA = numA / den;
            var uB = numB / den;
            if (0.0 <= uA && uA <= 1.0 && uB >= 0.0 && uB <= 1.0) {
                // The point is placed along first using uA, and the result keeps latitude first.
                return new FixedCoordinate(dx1 * uA + x1, uA * dy1 + y1);
            }
        }

        return null;
    }

    /**
     * Returns the nearest point on the segment. The projection fraction dotPU / dotUU is clamped
     * to [0, 1], so a point beyond an end snaps to that endpoint. Example, with latitude first:
     * segment (0,0)-(0,2) and point (1,3) give dotUU 4 and dotPU 6, so the fraction 1.5 is clamped
     * to 1 and the result is (0,2).
     */
    public final FixedCoordinate projectOntoSegment(FixedCoordinate point, Segment segment) {
        Intrinsics.checkNotNullParameter(point, "point");
        var pCoords = new double[]{point.getLatitude() - ((Point2) segment.start).getLatitude(), point.getLongitude() - ((Point2) segment.start).getLongitude()};
        var uCoords = new double[]{((Point2) segment.end).getLatitude() - ((Point2) segment.start).getLatitude(), ((Point2) segment.end).getLongitude() - ((Point2) segment.start).getLongitude()};
        var dotUU = uCoords[0] * uCoords[0] + uCoords[1] * uCoords[1];
        var dotPU = pCoords[0] * uCoords[0] + pCoords[1] * uCoords[1];
        var projFrac = kotlin.ranges.RangesKt.coerceIn(dotPU / dotUU, 0.0, 1.0);
        var resultCoords = new double[]{((Point2) segment.start).getLatitude(), ((Point2) segment.start).getLongitude()};
        uCoords[0] *= projFrac;
        uCoords[1] *= projFrac;
        resultCoords[0] += uCoords[0];
        resultCoords[1] += uCoords[1];
        return new FixedCoordinate(resultCoords[0], resultCoords[1]);
    }

    /**
     * True when the angle at point2, between the rays to point and point3, is obtuse. By the law
     * of cosines this holds when |point-point2|² + |point2-point3|² < |point-point3|², so a right
     * angle gives false. Example with (lon,lat): point (0,0), point2 (1,0) and point3 (2,1) give 1
     * + 2 < 5, so the result is true.
     */
    public static Boolean isObtuseAt(FixedCoordinate point, Point2 point2, Point2 point3) {
        Intrinsics.checkNotNullParameter(point2, "point2");
        Intrinsics.checkNotNullParameter(point3, "point3");
        var v1x = point.getLongitude();
        var v1y = point.getLatitude();
        var v2x = point2.getLongitude();
        var v2y = point2.getLatitude();
        var v3x = point3.getLongitude();
        var v3y = point3.getLatitude();
        var v1len = distanceBetween(v1x, v1y, v2x, v2y);
        var v2len = distanceBetween(v2x, v2y, v3x, v3y);
        var v3len = distanceBetween(v1x, v1y, v3x, v3y);
        return v2len * v2len + v1len * v1len < v3len * v3len;
    }

}
