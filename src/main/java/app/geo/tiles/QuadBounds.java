/*
 * Keeps four corner points as given, together with the smallest and largest latitude and longitude
 * among them, computed once in the constructor. The Bounds getters expose latitude as X and
 * longitude as Y. clone copies each corner with copy() and reuses the four stored edges.
 */
package app.geo.tiles;

import bounds.Bounds;
import app.ui.UiUtils;
import debug.DebugFormat;
import geo.Point2;

/**
 * A quadrilateral with its axis-aligned bounds.
 */
public final class QuadBounds implements Bounds {
  /**
   * Corners are held by reference; only the copy constructor duplicates them.
   */
  public final Point2 topLeft;
  public final Point2 topRight;
  public final Point2 bottomLeft;
  public final Point2 bottomRight;
  // bounds
  public final double minLatitude;
  public final double maxLatitude;
  public final double minLongitude;
  public final double maxLongitude;

  public QuadBounds(Point2 topLeft, Point2 topRight, Point2 bottomLeft, Point2 bottomRight) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    // Corners need not form an aligned rectangle: for corner latitudes 1, 2, 0 and 1 the edges are
    // 0 and 2, whichever corner holds them.
    this.minLongitude = Math.min(Math.min(topLeft.getLongitude(), topRight.getLongitude()), Math.min(bottomLeft.getLongitude(), bottomRight.getLongitude()));
    this.minLatitude = Math.min(Math.min(topLeft.getLatitude(), topRight.getLatitude()), Math.min(bottomLeft.getLatitude(), bottomRight.getLatitude()));
    this.maxLongitude = Math.max(Math.max(topLeft.getLongitude(), topRight.getLongitude()), Math.max(bottomLeft.getLongitude(), bottomRight.getLongitude()));
    this.maxLatitude = Math.max(Math.max(topLeft.getLatitude(), topRight.getLatitude()), Math.max(bottomLeft.getLatitude(), bottomRight.getLatitude()));
  }

  public QuadBounds(QuadBounds other) {
    this.topLeft = other.topLeft.copy();
    this.topRight = other.topRight.copy();
    this.bottomLeft = other.bottomLeft.copy();
    this.bottomRight = other.bottomRight.copy();
    this.minLatitude = other.minLatitude;
    this.maxLatitude = other.maxLatitude;
    this.minLongitude = other.minLongitude;
    this.maxLongitude = other.maxLongitude;
  }

  @Override
  public double getMinX() {
    return minLatitude;
  }

  @Override
  public double getMinY() {
    return minLongitude;
  }

  @Override
  public double getMaxX() {
    return maxLatitude;
  }

  @Override
  public double getMaxY() {
    return maxLongitude;
  }

  @Override
  public Object clone() {
    return new QuadBounds(this);
  }

  @Override
  public String toString() {
    // The first line shows min latitude, min longitude || max latitude, max longitude, for example
    // 0.0, 1.0 || 2.0, 3.0. The four labeled corners follow on the next line.
    String topLeftText = String.valueOf(topLeft), topRightText = String.valueOf(topRight), bottomLeftText = String.valueOf(bottomLeft), bottomRightText = String.valueOf(bottomRight);
    StringBuilder sb = new StringBuilder();
    sb.append(minLatitude);
    sb.append(", ");
    sb.append(minLongitude);
    sb.append(" || ");
    sb.append(maxLatitude);
    sb.append(", ");
    sb.append(maxLongitude);
    sb.append("\ntopLeft: ");
    sb.append(topLeftText);
    UiUtils.appendAll(sb, ", topRight: ", topRightText, ", bottomLeft: ", bottomLeftText);
    return DebugFormat.finish(sb, ", bottomRight: ", bottomRightText);
  }
}
