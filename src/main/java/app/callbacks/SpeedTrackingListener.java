package app.callbacks;

import app.guidance2.NavigationListenerAdapter;
import app.navigation3.SpeedTracker;
import app.route.tracking.LocationRequest2;
import app.route.tracking.PositionUpdate;

/**
 * The route guidance controller's speed listener: passes the speed of each matched position
 * (km/h) on to the {@link SpeedTracker}, and drops it back to 0 when guidance stops.
 */
public final class SpeedTrackingListener extends NavigationListenerAdapter implements SpeedListener {
    public final SpeedTracker speedTracker;

    public SpeedTrackingListener(SpeedTracker speedTracker) {
        this.speedTracker = speedTracker;
    }

    @Override
    public void onLocationChanged(PositionUpdate update) {
        LocationRequest2 position = update != null ? update.position : null;
        if (position != null) {
            speedTracker.setSpeed(position.speed);
        }
    }

    @Override
    public void onStop() {
        speedTracker.setSpeed(0.0F);
    }
}
