/*
 * Serves two kinds of owner, chosen by kind: kind 0 treats owner as a MapPresenter2 and launches a
 * MapTrackingTask on the main dispatcher, while any other kind treats owner as a
 * MapGestureListener and calls its callback.
 */
package app.map;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.lannetra.MapGestureListener;

public final class CameraMoveListener implements MapboxMap.OnCameraMoveListener {

    public final int kind;
    public final Object owner;

    public CameraMoveListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCameraMove() {
        // kind must match the owner's type, because each branch casts owner; a mismatch throws
        // ClassCastException on the first camera move.
        switch (kind) {
            case 0: {
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                MapPresenter2 p = (MapPresenter2) owner;
                MapPresenter2 m = p;
                p.launchOnMain(
                        m,
                        mainDispatcher,
                        new MapTrackingTask(p, null, 6)
                );
                return;
            }
            default: {
                MapGestureListener listener = (MapGestureListener) owner;
                listener.callback.invoke();
            }
        }
    }
}
