/*
 * Map command that holds a zoom level; invoke casts the map argument to MapControl, calls setZoom
 * with the stored value and returns Unit, ignoring the presenter and continuation.
 */
package app.map;

import app.control.MapControl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Map command that sets the zoom level. */
public final class SetZoomLevelContinuation implements Function3<Object, Object, Object, Object> {
    public final double zoomLevel;

    public SetZoomLevelContinuation(double zoomLevel, kotlin.coroutines.Continuation continuation) {
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        ((MapControl) map).setZoom(this.zoomLevel);
        return Unit.INSTANCE;
    }
}
