package app.map;

import app.model.LocationFix;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Location callback of the map controller; kind picks what runs:
 * <ul>
 *   <li>0: a map activity was bound to the controller's location provider; the last fix the
 *   location hub holds is handed to the controller again, so the new screen shows the position
 *   without waiting for the next fix.</li>
 * </ul>
 */
public final class LocationCallback implements Function0 {
    public final MapActivityController controller;
    public final int kind;

    public LocationCallback(MapActivityController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("LocationCallback kind " + this.kind + " has no body");
        }
        LocationFix fix = this.controller.locationSubscriberHub.lastFix.get();
        // No fix yet: the hub delivers the first one when it arrives.
        if (fix != null) {
            this.controller.onLocation(fix);
        }
        return Unit.INSTANCE;
    }
}
