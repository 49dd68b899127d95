/*
 * Accumulates a bounding box from raw x/y pairs, points or other Bounds, then builds a
 * LatLngBounds2 whose corners are made by newPoint according to kind. Min fields start at positive
 * infinity and max fields at negative infinity, so the first value added sets all four. build
 * throws IllegalStateException while any edge is still infinite, as happens when nothing was
 * added.
 */
package app.geo.tiles;

import bounds.Bounds;
import geo.DoubleCoordinate;
import geo.FixedCoordinate;
import geo.Point2;

public final class BoundsBuilder {
  public final int kind;
  public double minX;
  public double minY;
  public double maxX;
  public double maxY;

  public BoundsBuilder(int kind) {
    this.kind = kind;
    this.minX = Double.POSITIVE_INFINITY;
    this.minY = Double.POSITIVE_INFINITY;
    this.maxX = Double.NEGATIVE_INFINITY;
    this.maxY = Double.NEGATIVE_INFINITY;
  }

  public void extend(double x, double y) {
    minX = Math.min(minX, x);
    minY = Math.min(minY, y);
    maxX = Math.max(maxX, x);
    maxY = Math.max(maxY, y);
  }

  /**
   * Latitude goes to x and longitude to y, matching LatLngBounds2, whose getMinX returns the first
   * corner's latitude.
   */
  public void include(Point2 coord) {
    extend(coord.getLatitude(), coord.getLongitude());
  }

  public void includeBounds(Bounds bounds) {
    minX = Math.min(minX, bounds.getMinX());
    minY = Math.min(minY, bounds.getMinY());
    maxX = Math.max(maxX, bounds.getMaxX());
    maxY = Math.max(maxY, bounds.getMaxY());
  }

  public LatLngBounds2 build() {
    if (Double.isInfinite(minX) || Double.isInfinite(minY) || Double.isInfinite(maxX) || Double.isInfinite(maxY)) {
      throw new IllegalStateException();
    }
    // Example: extend(1, 5) then extend(3, 2) gives corners (1, 2) and (3, 5).
    return new LatLngBounds2(newPoint(minX, minY), newPoint(maxX, maxY));
  }

  public Point2 newPoint(double x, double y) {
    // Kind 0 makes FixedCoordinate corners; every other kind makes DoubleCoordinate ones.
    switch (kind) {
      case 0:
        return new FixedCoordinate(x, y);
      default:
        return new DoubleCoordinate(x, y);
    }
  }
}
