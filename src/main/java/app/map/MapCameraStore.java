/*
 * Stores the latest camera holder and the position read from it in observable fields that bindings
 * can watch.
 */
package app.map;

import androidx.databinding.ObservableField;

import app.cleanup.MapCameraHolder;

import com.mapbox.mapboxsdk.camera.CameraPosition;

/** Remembers the last camera holder and its camera position. */
public final class MapCameraStore {
    public final ObservableField<MapCameraHolder> holder = new ObservableField<>();
    public final ObservableField<CameraPosition> position = new ObservableField<>();

    public void onMapCameraChanged(MapCameraHolder cameraHolder) {
        holder.set(cameraHolder);
        // A null holder also clears the position, so both fields describe the same holder after
        // each call.
        position.set(cameraHolder == null ? null : cameraHolder.getCameraPosition());
    }
}
