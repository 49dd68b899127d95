/*
 * Map command that applies the stored padding as the map's operational area and then either shows
 * the current position or centres on the route. It returns Unit and ignores the presenter and
 * continuation arguments.
 */
package app.map;

import app.control.MapControl;
import camera.Padding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Map command that shows, within the padding, the current location (what 0) or the route (what 1). */
public final class ShowAreaContinuation implements Function3<Object, Object, Object, Object> {
    public final Padding padding;
    public final int what;

    public ShowAreaContinuation(Padding padding, kotlin.coroutines.Continuation continuation, int what) {
        this.padding = padding;
        this.what = what;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        MapControl control = (MapControl) map;
        // Set first, so the show call that follows already runs with this padding in place.
        control.setOperationalAreaPadding(this.padding);
        // Only 0 picks the current position; 1, and any other value, falls through to
        // centerOnRoute.
        if (this.what == 0) {
            control.showCurrentPosition();
        } else {
            control.centerOnRoute();
        }
        return Unit.INSTANCE;
    }
}
