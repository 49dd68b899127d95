package app.map;

import app.control.MapControl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Map command that replaces the markers (which 0) or the locations (which 1) the presenter shows,
 * then asks the map to redraw.
 */
public final class SetItemsContinuation implements Function3<Object, Object, Object, Object> {
    public final List items;
    public final int which;

    public SetItemsContinuation(List items, kotlin.coroutines.Continuation continuation, int which) {
        this.items = items;
        this.which = which;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        MapPresenter owner = (MapPresenter) presenter;
        if (this.which == 0) {
            owner.markers = this.items;
        } else {
            owner.locations = this.items;
        }
        ((MapControl) map).refresh();
        return Unit.INSTANCE;
    }
}
