/*
 * A map command that stores the given callback on the presenter, either as its click handler or as
 * its long-click handler. It runs with the presenter as its first argument, ignores the map and
 * continuation arguments, and finishes at once.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Map command that sets the map's click handler (which 0) or long-click handler (which 1). */
public final class ClickListenerContinuation implements Function3<Object, Object, Object, Object> {
    public final Function1 onClick;
    public final int which;

    public ClickListenerContinuation(Function1 onClick, kotlin.coroutines.Continuation continuation, int which) {
        this.onClick = onClick;
        this.which = which;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        MapPresenter owner = (MapPresenter) presenter;
        // Any value of which other than 0 sets the long-click handler.
        if (this.which == 0) {
            owner.mapClickListener = this.onClick;
        } else {
            owner.mapLongClickListener = this.onClick;
        }
        return Unit.INSTANCE;
    }
}
