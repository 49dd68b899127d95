/*
 * Writes its stored boolean into one presenter field chosen by flag; the map argument and the
 * continuation are not read, and every branch returns Unit.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Map command that sets one of the presenter's map flags: 0 map enabled, 1 map hidden, 2 auto
 * zoom enabled.
 */
public final class MapFlagContinuation implements Function3<Object, Object, Object, Object> {
    public final boolean value;
    public final int flag;

    public MapFlagContinuation(boolean value, kotlin.coroutines.Continuation continuation, int flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        MapPresenter owner = (MapPresenter) presenter;
        switch (this.flag) {
            case 0:
                owner.mapEnabled = this.value;
                break;
            case 1:
                owner.mapHidden = this.value;
                break;
            // Any flag other than 0 or 1 lands here, so for example flag 5 also sets
            // autoZoomEnabled.
            default:
                owner.autoZoomEnabled = this.value;
                break;
        }
        return Unit.INSTANCE;
    }
}
