/*
 * Fixed-size box around a center point. The X half span is a constant. The Y half span is 0.125
 * divided by GeoMath.lon1Deg of centerX, so it changes with centerX. The edge getters add or
 * subtract these spans, and clone copies all four fields through the copy constructor.
 */
package app.geo.tiles;

import bounds.Bounds;
import app.poi2.GeoMath;

public final class CenteredBounds implements Bounds {
  public final double centerX;
  public final double centerY;
  public final double halfSpanX;
  public final double halfSpanY;

  public CenteredBounds(double centerX, double centerY) {
    this.centerX = centerX;
    this.centerY = centerY;
    this.halfSpanX = 0.0011254813739306143;
    this.halfSpanY = 0.5 * 0.25 / GeoMath.lon1Deg(centerX);
  }

  public CenteredBounds(CenteredBounds other) {
    this.centerX = other.centerX;
    this.centerY = other.centerY;
    this.halfSpanX = other.halfSpanX;
    this.halfSpanY = other.halfSpanY;
  }

  @Override
  public double getMinX() {
    return centerX - halfSpanX;
  }

  @Override
  public double getMinY() {
    return centerY - halfSpanY;
  }

  @Override
  public double getMaxX() {
    return centerX + halfSpanX;
  }

  @Override
  public double getMaxY() {
    return centerY + halfSpanY;
  }

  @Override
  public Object clone() {
    return new CenteredBounds(this);
  }
}
