/*
 * Immutable value pairing a Point2 with a historical flag; two instances are equal only when both
 * the point and the flag match, and hashCode uses the same two fields, so equal instances hash
 * alike.
 */
package location;

import geo.Point2;

import text.StringUtils;

public final class LastKnownLocation {

  public final Point2 location;

  public final boolean historical;

  public LastKnownLocation(
      Point2 point2,
      boolean historical
  ) {
    this.location = point2;
    this.historical = historical;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(this != other)) {
      return true;
    }
    Point2 p2;
    LastKnownLocation l;
    if (other instanceof LastKnownLocation) {
      l = (LastKnownLocation) other;
      p2 = l.location;
      if (!(this.location.equals(p2) && this.historical == l.historical)) {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Location is dereferenced here and in equals, so it must be non-null; e.g. a location hashing
    // to 5 with historical true gives 31 * 5 + 1231 = 1386.
    int hashCode2 = 31 * this.location.hashCode();
    return Boolean.hashCode(this.historical) + hashCode2;
  }

  @Override
  public final String toString() {
    return StringUtils.appendAndBuild(
        new StringBuilder("LastKnownLocation(location=").append(this.location).append(", historical="),
        this.historical,
        ")");
  }
}
