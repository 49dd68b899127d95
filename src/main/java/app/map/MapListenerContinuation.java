/*
 * Registers or unregisters one controller on a MapControl for both click kinds in a single call,
 * so the two registrations stay paired; returns Unit.
 */
package app.map;

import app.control.MapControl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Map command that adds (op 0) or removes (op 1) a controller as the map's click and long-click
 * listener.
 */
public final class MapListenerContinuation implements Function3<Object, Object, Object, Object> {
    public final MapActivityController listener;
    public final int op;

    public MapListenerContinuation(MapActivityController listener, kotlin.coroutines.Continuation continuation, int op) {
        this.listener = listener;
        this.op = op;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        MapControl control = (MapControl) map;
        if (this.op == 0) {
            control.addClickListener(this.listener);
            control.addLongClickListener(this.listener);
        } else {
            control.removeClickListener(this.listener);
            control.removeLongClickListener(this.listener);
        }
        return Unit.INSTANCE;
    }
}
