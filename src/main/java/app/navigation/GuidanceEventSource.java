package app.navigation;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.guidance2.NavigationListenerAdapter;
import app.navigation3.RouteGuidanceController;
import app.route.tracking.LocationRequest2;
import app.route.tracking.PositionUpdate;

/**
 * The map screen's source of compass, speed and navigation state: it listens to the route guidance
 * controller and publishes the heading (degrees), the speed (km/h, rounded) and whether guidance
 * runs as observables. While suspended it drops updates; on resume it re-reads whether guidance runs.
 */
public final class GuidanceEventSource extends NavigationListenerAdapter implements NavigationEventSource {
    /** Heading of travel in degrees, 0..360. */
    public final ObservableFloat compass = new ObservableFloat(0.0F);
    /** Current speed in km/h. */
    public final ObservableInt speed = new ObservableInt(0);
    /** Whether route guidance is running. */
    public final ObservableBoolean navigation = new ObservableBoolean(false);
    public volatile boolean suspended;
    public final RouteGuidanceController guidanceController;

    public GuidanceEventSource(RouteGuidanceController guidanceController) {
        this.guidanceController = guidanceController;
        guidanceController.addListener(this);
    }

    @Override
    public Observable compass() {
        return compass;
    }

    @Override
    public Observable speed() {
        return speed;
    }

    @Override
    public Observable navigation() {
        return navigation;
    }

    @Override
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
        if (!suspended) {
            // The stop job empties the controller's listeners, so the source joins again on each
            // resume (once only), and picks up guidance that is already running.
            guidanceController.addListener(this);
            navigation.set(guidanceController.started && !guidanceController.paused);
        }
    }

    @Override
    public void onStart() {
        if (!suspended) {
            navigation.set(true);
        }
    }

    @Override
    public void onStop() {
        if (!suspended) {
            navigation.set(false);
            speed.set(0);
        }
    }

    @Override
    public void onLocationChanged(PositionUpdate update) {
        LocationRequest2 position = update != null ? update.position : null;
        if (suspended || position == null) {
            return;
        }
        if (!Float.isNaN(position.speed)) {
            speed.set(Math.max(0, Math.round(position.speed)));
        }
        if (!Float.isNaN(position.bearing)) {
            // The fix carries the direction of travel in radians.
            float degrees = (float) Math.toDegrees(position.bearing) % 360.0F;
            compass.set(degrees < 0.0F ? degrees + 360.0F : degrees);
        }
    }
}
