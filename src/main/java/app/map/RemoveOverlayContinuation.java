/*
 * Map command called with a presenter, a map and a continuation. Only the map is used, cast to
 * MapControl, and it completes without suspending.
 */
package app.map;

import app.control.MapControl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Map command that removes the overlay image of a layer. */
public final class RemoveOverlayContinuation implements Function3<Object, Object, Object, Object> {
    public final int layerId;

    /**
     * The continuation is accepted but not stored.
     */
    public RemoveOverlayContinuation(int layerId, kotlin.coroutines.Continuation continuation) {
        this.layerId = layerId;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        ((MapControl) map).removeOverlayImage(this.layerId);
        return Unit.INSTANCE;
    }
}
