/*
 * Turns each camera-idle callback from the map into a MapTrackingTask for the owning presenter,
 * launched through the presenter on the main dispatcher; this path passes 5 to the task, where the
 * camera-move path in CameraMoveListener passes 6.
 */
package app.map;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraIdleListener implements MapboxMap.OnCameraIdleListener {
    public final MapPresenter2 owner;

    public CameraIdleListener(MapPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onCameraIdle() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        MapPresenter2 presenter = owner;
        presenter.launchOnMain(
                presenter,
                mainDispatcher,
                new MapTrackingTask(presenter, null, 5)
        );
    }
}
