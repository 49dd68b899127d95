/*
 * Builds a latitude/longitude box around a point from a radius. Both half-widths grow with the
 * radius, and the east-west one is divided by the cosine of the latitude. Each edge is then
 * bounded before the two opposite corners are fed to a BoundsBuilder.
 */
package app.tiles;

import kotlin.jvm.internal.Intrinsics;
import app.geo.tiles.BoundsBuilder;
import app.geo.tiles.LatLngBounds2;
import app.ui3.UiHelpers;
import geo.Point2;

public final class BoundingBoxCalculator {
	public BoundingBoxCalculator() {
	}

  public final LatLngBounds2 boundingBoxAround(Point2 centerOfVirtualView, double radius) {
    Intrinsics.checkNotNullParameter(centerOfVirtualView, "centerOfVirtualView");
    double lat = centerOfVirtualView.getLatitude();
    double lng = centerOfVirtualView.getLongitude();

    // Both deltas are proportional to minorAxis, so doubling the radius doubles the box; a radius
    // of 0 gives a box of a single point.
    double minorAxis = Math.tan(0.3228859F) * radius;
    double kmPerDegree = 111.319444444;
    double latValue = lat / 90.0;
    double latTimesHalfPi = latValue * 1.5707963267948966;
    double cosine = Math.cos(latTimesHalfPi);
    double kmPerDegreeAdjusted = cosine * kmPerDegree;
    // At latitude 0 the cosine is 1, and at latitude 60 it is 0.5, so the same radius spans twice
    // as many degrees of longitude there.
    double lngDelta = minorAxis / kmPerDegreeAdjusted;
    double lng1 = lng - lngDelta;
    double minLngLimit = -180.0;
    double maxLngLimit = 180.0;
    // Longitude edges go to UiHelpers.clamp with -180 and 180, and latitude edges with -85 and 85;
    // no wrap across the antimeridian is attempted.
    double minLng = UiHelpers.clamp(lng1, minLngLimit, maxLngLimit);
    double lng2 = lng + lngDelta;
    double maxLng = UiHelpers.clamp(lng2, minLngLimit, maxLngLimit);
    double minLatLimit = -85.0;
    double maxLatLimit = 85.0;
    // Unlike the longitude delta, the latitude delta does not depend on latitude; it is minorAxis
    // times a fixed factor.
    double latDelta = minorAxis * 0.009003850991444915;
    double lat1 = lat - latDelta;
    double minLat = UiHelpers.clamp(lat1, minLatLimit, maxLatLimit);
    double lat2 = lat + latDelta;
    double maxLat = UiHelpers.clamp(lat2, minLatLimit, maxLatLimit);
    BoundsBuilder builder = new BoundsBuilder(0);
    builder.extend(minLat, minLng);
    builder.extend(maxLat, maxLng);
    LatLngBounds2 result = builder.build();
    return result;
  }

  /** The box of {@code radius} km around {@code center} ({@link #boundingBoxAround}). */
  public final LatLngBounds2 surrounding(Point2 center, double radius) {
    return boundingBoxAround(center, radius);
  }
}
