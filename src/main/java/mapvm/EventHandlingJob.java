package mapvm;

import app.map.MapEvent;
import app.map.MapState;

/** Data of the coroutine the map event handler launches to handle an event against a state (case 14 of MapEventHandler). */
public class EventHandlingJob {
    public final MapEvent mapEvent;
    public final MapViewModel mapViewModel;
    public final MapState mapState;
    public final Object completion;

    public EventHandlingJob(MapEvent mapEvent, MapViewModel mapViewModel, MapState mapState, Object completion) {
        this.mapEvent = mapEvent;
        this.mapViewModel = mapViewModel;
        this.mapState = mapState;
        this.completion = completion;
    }
}
