package app.map;

import app.control.MapControl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Map command that sets the location icon (a drawable id and its state) and restyles the map. */
public final class UpdateIconContinuation implements Function3<Object, Object, Object, Object> {
    public final int resId;
    public final int state;

    public UpdateIconContinuation(int resId, int state, kotlin.coroutines.Continuation continuation) {
        this.resId = resId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        MapPresenter owner = (MapPresenter) presenter;
        owner.iconResId = this.resId;
        owner.iconState = this.state;
        ((MapControl) map).refreshStyle();
        return Unit.INSTANCE;
    }
}
