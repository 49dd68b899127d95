package mapvm;

import app.map.MapEvent;
import app.map.MapState;

/** Data of the coroutine the map event handler launches to carry out a map system action (case 8 of MapEventHandler). */
public class SystemActionJob {
    public final MapEvent mapEvent;
    public final MapViewModel mapViewModel;
    public final MapState mapState;
    public final Object completion;

    public SystemActionJob(MapEvent mapEvent, MapViewModel mapViewModel, MapState mapState, Object completion) {
        this.mapEvent = mapEvent;
        this.mapViewModel = mapViewModel;
        this.mapState = mapState;
        this.completion = completion;
    }
}
