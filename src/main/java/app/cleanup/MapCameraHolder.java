package app.cleanup;

import kotlin.jvm.internal.Intrinsics;

import com.welrira.fork.mapbox.mapboxsdk.camera.CameraPosition;
import com.welrira.fork.mapbox.mapboxsdk.location.LocationComponent;
import com.welrira.fork.mapbox.mapboxsdk.maps.f_2;

/**
 * Thin accessor over the map object that gives typed, non-null views of its location component and
 * camera.
 */
public final class MapCameraHolder {
    public final f_2 map;

    public MapCameraHolder(f_2 map) {
        Intrinsics.checkNotNullParameter(map, "native");
        this.map = map;
    }

    public final LocationComponent getLocationComponent() {
        // Reads the field directly; the check below fails fast if the map has no location
        // component yet.
        LocationComponent locationComponent = this.map.j;
        Intrinsics.checkNotNullExpressionValue(locationComponent, "getLocationComponent(...)");
        return locationComponent;
    }

    public final CameraPosition getCameraPosition() {
        CameraPosition cameraPosition = this.map.d.getCameraPosition();
        Intrinsics.checkNotNullExpressionValue(cameraPosition, "getCameraPosition(...)");
        return cameraPosition;
    }
}
