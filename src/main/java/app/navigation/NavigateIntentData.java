/*
 * Immutable value describing a navigation request by coordinates, address text or a place to
 * search for, any of which may be null. The constructor's mask lets callers drop arguments to
 * null. equals, hashCode and toString all work over the same three fields, so two instances with
 * equal fields compare equal and hash alike.
 */
package app.navigation;

import geo.FixedCoordinate;
import kotlin.jvm.internal.Intrinsics;
import text.DebugFormat;

public final class NavigateIntentData {
   public final FixedCoordinate coordinates;
   public final String address;
   public final String placeToSearchFor;

   // Each set bit of defaultsMask replaces the matching argument with null.
   public NavigateIntentData(FixedCoordinate coordinates, String address, String placeToSearchFor, int defaultsMask) {
      // Example: mask 6 keeps the coordinates and nulls both address and placeToSearchFor; mask 0
      // keeps all three arguments as given.
      FixedCoordinate coordinatesValue = (defaultsMask & 1) != 0 ? null : coordinates;
      String addressValue = (defaultsMask & 2) != 0 ? null : address;
      String placeValue = (defaultsMask & 4) != 0 ? null : placeToSearchFor;
      this.coordinates = coordinatesValue;
      this.address = addressValue;
      this.placeToSearchFor = placeValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NavigateIntentData)) {
         return false;
      }
      NavigateIntentData data = (NavigateIntentData)other;
      FixedCoordinate otherCoordinates = data.coordinates;
      // Comparisons are null-safe, so two null fields count as equal.
      if (!Intrinsics.areEqual(this.coordinates, otherCoordinates)) {
         return false;
      }
      if (!Intrinsics.areEqual(address, data.address)) {
         return false;
      }
      if (!Intrinsics.areEqual(placeToSearchFor, data.placeToSearchFor)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      FixedCoordinate coordinates = this.coordinates;
      // Null fields contribute 0. Example: coordinates hashing to h with both strings null gives
      // (h*31)*31 = 961h.
      int result = (coordinates == null ? 0 : coordinates.hashCode()) * 31;
      String address = this.address;
      int result1 = (result + (address == null ? 0 : address.hashCode())) * 31;
      String placeToSearchFor = this.placeToSearchFor;
      return result1 + (placeToSearchFor != null ? placeToSearchFor.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return DebugFormat.finish(new StringBuilder("NavigateIntentData(coordinates=").append(coordinates).append(", address=").append(address)
            .append(", placeToSearchFor="), placeToSearchFor, ")");
   }
}
