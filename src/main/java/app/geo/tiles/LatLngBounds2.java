package app.geo.tiles;

import actions.ActionParser;
import bounds.Bounds;
import geo.Point2;

public final class LatLngBounds2 implements Bounds, area.Bounds {
  public final Point2 corner1;
  public final Point2 corner2;

  /**
   * corner1 holds the minimum and corner2 the maximum; the getters read them in that order.
   */
  public LatLngBounds2(Point2 corner1, Point2 corner2) {
    this.corner1 = corner1;
    this.corner2 = corner2;
  }

  /**
   * The copy constructor copies both corners, so a clone does not share points with its source.
   */
  public LatLngBounds2(LatLngBounds2 other) {
    this.corner1 = other.corner1.copy();
    this.corner2 = other.corner2.copy();
  }

  @Override
  public double getMinX() {
    return corner1.getLatitude();
  }

  @Override
  public double getMinY() {
    return corner1.getLongitude();
  }

  @Override
  public double getMaxX() {
    return corner2.getLatitude();
  }

  @Override
  public double getMaxY() {
    return corner2.getLongitude();
  }

  /** Northern edge: the latitude of corner2 (the maximum corner). */
  @Override
  public double north() {
    return corner2.getLatitude();
  }

  /** Southern edge: the latitude of corner1 (the minimum corner). */
  @Override
  public double south() {
    return corner1.getLatitude();
  }

  /** Eastern edge: the longitude of corner2. */
  @Override
  public double east() {
    return corner2.getLongitude();
  }

  /** Western edge: the longitude of corner1. */
  @Override
  public double west() {
    return corner1.getLongitude();
  }

  @Override
  public Object clone() {
    return new LatLngBounds2(this);
  }

  @Override
  public String toString() {
    return ActionParser.concat("[", String.valueOf(corner1), " ... ", String.valueOf(corner2), "]");
  }
}
