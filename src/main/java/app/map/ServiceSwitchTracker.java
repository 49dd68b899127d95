package app.map;

/**
 * Keeps the map state machine in step with the car app service after the map activity changes:
 * {@link #update()} re-announces the service state, so the states that depend on whether the
 * phone or the car head unit shows the map are worked out again for the new activity.
 */
public final class ServiceSwitchTracker {
    public final MapActivityController controller;
    /** How many times the state was re-announced (one per attached activity). */
    public int updates;

    public ServiceSwitchTracker(MapActivityController controller) {
        this.controller = controller;
    }

    public final void update() {
        updates++;
        controller.dispatchEvent(new com.welrira.ui.activity.map.mvvm.CarAppServiceStateChanged());
    }
}
