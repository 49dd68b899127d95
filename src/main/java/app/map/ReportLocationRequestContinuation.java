package app.map;

import app.control.MapControl;
import camera.Padding;
import geo.Point2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Map command that moves the camera to a location within the padding, at the zoom if one is given. */
public final class ReportLocationRequestContinuation implements Function3<Object, Object, Object, Object> {
    public final Padding padding;
    public final Point2 location;
    public final Double zoom;

    public ReportLocationRequestContinuation(Padding padding, Point2 location, Double zoom, kotlin.coroutines.Continuation continuation) {
        this.padding = padding;
        this.location = location;
        this.zoom = zoom;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        ((MapControl) map).moveTo(this.padding, this.location, this.zoom);
        return Unit.INSTANCE;
    }
}
