/*
 * Pairs an order id with a coordinate. The base class gets a copy of the coordinate's latitude and
 * longitude, and the original coordinate is kept for equality. equals and hashCode look only at
 * orderId and landmark, never at the inherited position fields.
 */
package app.navigation3;

import geo.Coordinate;
import geo.FixedCoordinate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a point on the map associated with a specific order ID.
 */
public final class OrderIdLandmark extends FixedCoordinate {
  public final int orderId;
  public final Coordinate landmark;

  /**
   * The landmark must be non-null, because its latitude and longitude are read before any field is
   * set.
   */
  public OrderIdLandmark(int orderId, Coordinate landmark) {
    super(landmark.getLatitude(), landmark.getLongitude());
    this.orderId = orderId;
    this.landmark = landmark;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof OrderIdLandmark that) {
        // Two instances match when the ids are equal and the landmarks are equal by their own
        // equals.
        if (this.orderId == that.orderId && Intrinsics.areEqual(this.landmark, that.landmark)) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    // E.g. orderId 2 gives 2 * 31 = 62 plus the landmark's hash.
    return Integer.hashCode(this.orderId) * 31 + this.landmark.hashCode();
  }

  @Override
  public final String toString() {
    return "OrderIdLandmark(orderId=" + this.orderId + ", landmark=" + this.landmark + ")";
  }
}
