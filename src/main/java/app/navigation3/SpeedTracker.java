/*
 * Keeps live navigation values in atomic holders: a rounded speed, the distance from a reference
 * point to each new location, and arrays of segment ids and lengths. onResult writes a distance
 * only once referencePoint is set and the update has a location. Every setter skips the write when
 * the value is unchanged.
 */
package app.navigation3;

import app.callbacks.ResultListener;
import app.route.ActiveRoute;
import app.route.tracking.PositionUpdate;
import atomic.RawDoubleHolder;
import geo.Point2;
import app.poi2.GeoMath;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current speed, the distance from a reference point and the segment data.
 */
public final class SpeedTracker implements ResultListener {
  public int counter;
  public final AtomicInteger speed = new AtomicInteger(0);
  public final AtomicReference lastPrompt = new AtomicReference<>();
  public final AtomicReference<Point2> referencePoint = new AtomicReference<>();
  public final RawDoubleHolder distanceState;
  public final AtomicReference<int[]> segmentIds;
  public final AtomicReference<double[]> segmentLengths;

  public SpeedTracker() {
    RawDoubleHolder holder = new RawDoubleHolder();
    // Stores the raw bits of 0.0, so the distance reads as zero until the first computed result.
    holder.bits = new AtomicLong(Double.doubleToRawLongBits(0.0));
    distanceState = holder;
    segmentIds = new AtomicReference<>();
    segmentLengths = new AtomicReference<>();
  }

  /**
   * Updates the distance between the new location and the reference point.
   */
  @Override
  public final void onResult(PositionUpdate update, ActiveRoute route, Object payload) {
    var start = referencePoint.get();

    if (start != null && update.getLocation() != null) {
      double dist = GeoMath.distanceKm(update.getLocation(), start);

      // Compares the decoded double and writes only a different value; a NaN distance never equals
      // itself, so it is always written.
      if (distanceState.get() != dist) {
        distanceState.bits.set(Double.doubleToRawLongBits(dist));
      }
    }
  }

  public final void setSpeed(float newSpeed) {
    if (!Float.isNaN(newSpeed)) {
      // A speed above 5 clears lastPrompt; lower speeds leave it unchanged.
      if (newSpeed > 5.0F) {
        lastPrompt.set(null);
      }

      // Rounds half up and clamps at zero: e.g. 3.6 gives 4, while -3 gives -2.5, which truncates
      // to -2 and then clamps to 0. A NaN speed is ignored entirely.
      var rounded = (int) Math.max(0.0, (int) (newSpeed + 0.5F));

      if (speed.get() != rounded) {
        speed.set(rounded);
      }
    }
  }

  public final void updateSegments(int[] segmentIds, double[] lengths) {
    // Arrays.equals compares contents, so a new array with the same values keeps the stored
    // reference, and two nulls count as equal.
    if (!Arrays.equals(this.segmentIds.get(), segmentIds)) {
      this.segmentIds.set(segmentIds);
    }

    if (!Arrays.equals(this.segmentLengths.get(), lengths)) {
      this.segmentLengths.set(lengths);
    }
  }
}
