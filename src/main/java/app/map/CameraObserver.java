package app.map;

import app.cleanup.MapCameraHolder;
import com.mapbox.mapboxsdk.camera.CameraPosition;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Watches one map's camera for the map presenter: whether the camera moved since the last check
 * and whether it is still flat (no tilt, no rotation). MapTrackingTask kind 5 reports the change
 * from flat to rotated to {@link #listeners}; kind 6 re-reads the flat state after a new camera.
 */
public final class CameraObserver {
    /** The camera of the watched map; null until the map is ready. */
    public MapCameraHolder cameraHolder;
    /** Set when the camera moved; cleared by the next check. */
    public boolean moved;
    /** Whether the camera currently has no tilt and no bearing. */
    public boolean flat = true;
    public final Set<CameraModeListener> listeners = new LinkedHashSet<>();

    public CameraObserver(MapCameraHolder cameraHolder) {
        this.cameraHolder = cameraHolder;
        refresh();
    }

    /** Records a camera move; the next check compares the new position. */
    public final void onCameraMoved() {
        this.moved = true;
    }

    public final void addListener(CameraModeListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(CameraModeListener listener) {
        this.listeners.remove(listener);
    }

    /** Re-reads the flat state from the current camera position and forgets any pending move. */
    public final void refresh() {
        this.moved = false;
        MapCameraHolder holder = this.cameraHolder;
        if (holder == null) {
            this.flat = true;
            return;
        }
        CameraPosition position = holder.getCameraPosition();
        this.flat = position == null || (position.tilt == 0.0 && position.bearing == 0.0);
    }
}
