/*
 * Immutable value for one point of interest seen from the route: its distance to the split, the
 * route side, an optional waypoint label and the trip entry it belongs to. Equality, hashing and
 * text form cover all four fields, so two instances with the same values compare equal and can be
 * found in hash-based collections.
 */
package app.poi.onroute;

import model.RouteSide;
import app.model.PoiOnTrip;

import kotlin.jvm.internal.Intrinsics;

public final class PoiAlongRoute {
   public final double distanceToSplit;
   public final RouteSide direction;
   public final String waypointLabel;
   public final PoiOnTrip poiOnTrip;

   public PoiAlongRoute(double distanceToSplit, RouteSide direction, String waypointLabel, PoiOnTrip poiOnTrip) {
      // Only direction is rejected when null; waypointLabel may be null, and the card and
      // controller code treat null or blank as no waypoint.
      Intrinsics.checkNotNullParameter(direction, "direction");
      this.distanceToSplit = distanceToSplit;
      this.direction = direction;
      this.waypointLabel = waypointLabel;
      this.poiOnTrip = poiOnTrip;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PoiAlongRoute)) {
         return false;
      } else {
         PoiAlongRoute that = (PoiAlongRoute)other;
         // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches
         // Double.hashCode below.
         if (Double.compare(this.distanceToSplit, that.distanceToSplit) != 0) {
            return false;
         } else if (this.direction != that.direction) {
            return false;
         } else if (!Intrinsics.areEqual(this.waypointLabel, that.waypointLabel)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.poiOnTrip, that.poiOnTrip);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The result is ((h(distance)*31 + h(direction))*31 + h(label))*31 + h(poiOnTrip), and a
      // null label adds 0.
      int hash = Double.hashCode(this.distanceToSplit) * 31;
      hash = (this.direction.hashCode() + hash) * 31;
      String label = this.waypointLabel;
      hash = (hash + (label == null ? 0 : label.hashCode())) * 31;
      return this.poiOnTrip.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "PoiAlongRoute(distanceToSplit=" + this.distanceToSplit + ", direction=" + this.direction + ", waypointLabel=" + this.waypointLabel + ", poiOnTrip=" + this.poiOnTrip + ")";
   }
}
