/*
 * Map command run with a presenter and a MapControl: it adds or removes one waypoint marker on the
 * MapControl, chosen by the op fixed at construction, and returns Unit.
 */
package app.map;

import app.control.MapControl;
import app.model.Waypoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Map command that adds (op 0) or removes (op 1) a waypoint marker. */
public final class WaypointMarkerContinuation implements Function3<Object, Object, Object, Object> {
    public final Waypoint waypoint;
    public final int op;

    public WaypointMarkerContinuation(Waypoint waypoint, kotlin.coroutines.Continuation continuation, int op) {
        this.waypoint = waypoint;
        this.op = op;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        // Only op 0 adds; every other value, not just 1, takes the removal branch.
        if (this.op == 0) {
            ((MapControl) map).addWaypoint(this.waypoint);
        } else {
            ((MapControl) map).removeWaypoint(this.waypoint);
        }
        return Unit.INSTANCE;
    }
}
