package app.map;

import app.control.MapControl;
import debug.DebugLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One map command picked by number: 0 start, 1 resume, 2 pause, 3 stop, 4 destroy, 5 refresh,
 * 6 low memory, 7 zoom in, 8 zoom out, 9 centre on the current position. The lifecycle commands
 * are recorded on the presenter (the map view itself follows the activity's lifecycle).
 */
public final class MapCommandContinuation implements Function3<Object, Object, Object, Object> {
    public final int command;

    public MapCommandContinuation(int arity, int command, kotlin.coroutines.Continuation continuation) {
        this.command = command;
    }

    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        MapControl control = (MapControl) map;
        switch (this.command) {
            case 5:
                control.refresh();
                break;
            case 7:
                control.zoomIn();
                break;
            case 8:
                control.zoomOut();
                break;
            case 9:
                control.showCurrentPosition();
                break;
            default:
                DebugLog.log("NeM lc " + this.command);
                ((MapPresenter) presenter).lifecycleCommand = this.command;
                break;
        }
        return Unit.INSTANCE;
    }
}
