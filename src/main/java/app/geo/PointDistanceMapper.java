/*
 * A Function1 over pairs of points whose behaviour is chosen by mode. Mode 0 and mode 1 report
 * whether the angle at the first or the second point of the pair is obtuse as seen from the stored
 * point. Any other mode returns a PointDistance locating that point against the line through the
 * pair. All modes use the planar distanceBetween, so results are in coordinate units.
 */
package app.geo;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import geo.FixedCoordinate;
import geo.Point2;

public final class PointDistanceMapper implements Function1 {
    public final GeoUtils geo;
    public final int mode;
    public final FixedCoordinate point;

    public PointDistanceMapper(GeoUtils geo, FixedCoordinate point, int mode) {
        this.mode = mode;
        this.geo = geo;
        this.point = point;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.mode) {
            case 0: {
                Pair pair = (Pair) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "it");
                Point2 first = (Point2) pair.getFirst();
                Point2 second = (Point2) pair.getSecond();
                return GeoUtils.isObtuseAt(this.point, first, second);
            }
            // Same test with the pair reversed, so the angle is checked at the second point.
            case 1: {
                Pair pair = (Pair) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "it");
                Point2 second = (Point2) pair.getSecond();
                Point2 first = (Point2) pair.getFirst();
                return GeoUtils.isObtuseAt(this.point, second, first);
            }
            default: {
                Pair pair = (Pair) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "it");
                FixedCoordinate point = this.point;
                Point2 first = (Point2) pair.getFirst();
                double distanceToFirst = GeoUtils.distanceBetween(point.getLongitude(), point.getLatitude(), first.getLongitude(), first.getLatitude());
                Point2 second = (Point2) pair.getSecond();
                double distanceToSecond = GeoUtils.distanceBetween(point.getLongitude(), point.getLatitude(), second.getLongitude(), second.getLatitude());
                double segmentLength = GeoUtils.distanceBetween(first.getLongitude(), first.getLatitude(), second.getLongitude(), second.getLatitude());
                double firstSquared = distanceToFirst * distanceToFirst;
                // Offset of the point's projection from the first point along the line
                double projectionOffset = segmentLength - (firstSquared - distanceToSecond * distanceToSecond - segmentLength * segmentLength) / (-2 * segmentLength);
                return new PointDistance(first, second, projectionOffset / segmentLength, Math.sqrt(firstSquared - projectionOffset * projectionOffset));
            }
        }
    }

}
