package app.callbacks;

import app.guidance2.NavigationListenerAdapter;
import app.navigation3.SpeedTracker;
import app.route.tracking.PositionUpdate;
import geo.Point2;

/**
 * The route guidance controller's trip listener: when guidance starts, the first matched position
 * of the trip becomes the {@link SpeedTracker}'s reference point, so the tracker measures the
 * distance covered since the trip began; when guidance stops the reference point and distance are
 * cleared.
 */
public final class TripDistanceListener extends NavigationListenerAdapter implements TripCallbacks {
    public final SpeedTracker speedTracker;
    /** Set between onStart and the first position of the trip. */
    public volatile boolean awaitingStart;

    public TripDistanceListener(SpeedTracker speedTracker) {
        this.speedTracker = speedTracker;
    }

    @Override
    public void onStart() {
        awaitingStart = true;
        speedTracker.referencePoint.set(null);
        speedTracker.distanceState.bits.set(Double.doubleToRawLongBits(0.0));
    }

    @Override
    public void onLocationChanged(PositionUpdate update) {
        if (!awaitingStart || update == null) {
            return;
        }
        Point2 location = update.getLocation();
        if (location != null) {
            speedTracker.referencePoint.set(location.copy());
            awaitingStart = false;
        }
    }

    @Override
    public void onStop() {
        awaitingStart = false;
        speedTracker.referencePoint.set(null);
        speedTracker.distanceState.bits.set(Double.doubleToRawLongBits(0.0));
    }
}
