package app.geo;

import kotlin.jvm.internal.Intrinsics;

import geo.Point;

import app.math.GeoMath;

public final class DistanceKt {
    public static final double distance(Point first, Point second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        // Both points are null-checked before delegating, so a null argument fails here rather
        // than inside GeoMath.
        return GeoMath.distanceBetween(first, second);
    }
}
