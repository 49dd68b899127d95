package app.map;

import com.mapbox.mapboxsdk.maps.IMapShell;

import kotlin.coroutines.Continuation;

/**
 * The map presenter's cleanup step for a map still attached: the same body as
 * {@link MapDestroyContinuation} (the presenter lets go of that map), under the name the cleanup
 * coroutine runs it by.
 */
public final class MapUpdateJob extends MapDestroyContinuation {
    public MapUpdateJob(IMapShell map, MapPresenter2 presenter, Continuation continuation) {
        super(map, presenter, continuation);
    }
}
