/*
 * Immutable value holding the current and next segment indexes, distance and time arrays, the
 * remaining distance and ETA to the end of the segment, and a waypoint list. equals, hashCode and
 * toString are written out field by field in declaration order.
 */
package app.navigation3;

import app.dialogs.Appender;

import app.ui.UiUtils;

import barcode.writer.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class WaypointsExtraData {
   public final int segmentIndex;
   public final int nextSegmentIndex;
   public final double[] distances;
   public final int[] times;
   public final double distanceToEndOfSegment;
   public final int etaToEndOfSegment;
   public final List waypoints;

   public WaypointsExtraData(int segmentIndex, int nextSegmentIndex, double[] distances, int[] times, double distanceToEndOfSegment, int etaToEndOfSegment, List waypoints) {
      this.segmentIndex = segmentIndex;
      this.nextSegmentIndex = nextSegmentIndex;
      this.distances = distances;
      this.times = times;
      this.distanceToEndOfSegment = distanceToEndOfSegment;
      this.etaToEndOfSegment = etaToEndOfSegment;
      this.waypoints = waypoints;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WaypointsExtraData)) {
         return false;
      } else {
         WaypointsExtraData that = (WaypointsExtraData)other;
         if (this.segmentIndex != that.segmentIndex) {
            return false;
         } else if (this.nextSegmentIndex != that.nextSegmentIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.distances, that.distances)) {
            return false;
         } else if (!Intrinsics.areEqual(this.times, that.times)) {
            return false;
         } else if (Double.compare(this.distanceToEndOfSegment, that.distanceToEndOfSegment) != 0) {
            return false;
         } else if (this.etaToEndOfSegment != that.etaToEndOfSegment) {
            return false;
         } else if (!Intrinsics.areEqual(this.waypoints, that.waypoints)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, and hashes the arrays by content
      // through Arrays.hashCode, which gives 0 for null.
      int result = HashUtil.combineHash(this.nextSegmentIndex, Integer.hashCode(this.segmentIndex) * 31, 31);
      result = (Arrays.hashCode(this.distances) + result) * 31;
      result = (Arrays.hashCode(this.times) + result) * 31;
      result = UiUtils.hashDouble(this.distanceToEndOfSegment, result, 31);
      result = HashUtil.combineHash(this.etaToEndOfSegment, result, 31);
      // The waypoint list must be non-null here, since its hashCode is called directly.
      return this.waypoints.hashCode() + result;
   }

   @Override
   public final String toString() {
      String distancesText = Arrays.toString(this.distances);
      String timesText = Arrays.toString(this.times);
      StringBuilder builder = new StringBuilder("WaypointsExtraData(segmentIndex=");
      builder.append(this.segmentIndex);
      builder.append(", nextSegmentIndex=");
      // The distances array is printed under the label "distance=", and a null array prints as
      // "null".
      Appender.appendFields(builder, this.nextSegmentIndex, ", distance=", distancesText, ", times=");
      builder.append(timesText);
      builder.append(", distanceToEndOfSegment=");
      builder.append(this.distanceToEndOfSegment);
      builder.append(", etaToEndOfSegment=");
      builder.append(this.etaToEndOfSegment);
      builder.append(", waypoints=");
      builder.append(this.waypoints);
      builder.append(")");
      return builder.toString();
   }
}
