package app.cleanup;

import kotlin.jvm.internal.Intrinsics;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Thin accessor over the map object that gives typed, non-null views of its location component and
 * camera.
 */
public final class MapCameraHolder {
    public final MapboxMap map;

    public MapCameraHolder(MapboxMap map) {
        Intrinsics.checkNotNullParameter(map, "native");
        this.map = map;
    }

    public final LocationComponent getLocationComponent() {
        // Reads the field directly; the check below fails fast if the map has no location
        // component yet.
        LocationComponent locationComponent = this.map.getLocationComponent();
        Intrinsics.checkNotNullExpressionValue(locationComponent, "getLocationComponent(...)");
        return locationComponent;
    }

    public final CameraPosition getCameraPosition() {
        CameraPosition cameraPosition = this.map.getCameraPosition();
        Intrinsics.checkNotNullExpressionValue(cameraPosition, "getCameraPosition(...)");
        return cameraPosition;
    }

    /** The map's location component ({@link #getLocationComponent()}), under the name some callers use. */
    public final LocationComponent getLocationComponent2() {
        return getLocationComponent();
    }

    /** Same as {@link #getLocationComponent()}. */
    public final LocationComponent locationComponent() {
        return getLocationComponent();
    }
}
