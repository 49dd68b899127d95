/*
 * Rejects null points with Kotlin's parameter check and then returns GeoMath.distanceBetween for
 * the two points, so the unit and formula are those of GeoMath.
 */
package app.geo;

import kotlin.jvm.internal.Intrinsics;

import geo.Point2;

import app.math.GeoMath;

public final class DistanceKt {
    public static final double distance(Point2 first, Point2 second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        return GeoMath.distanceBetween(first, second);
    }
}
