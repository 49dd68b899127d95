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

    /** Forwards location puck positions to the custom LatLng listener; null while none is set. */
    private MapboxMap.OnCameraMoveListener latLngForwarder;

    /**
     * Sets the listener that gets the location puck's position on each frame (the forked SDK's
     * custom LatLng change listener): on every camera move of this map the component's last known
     * location is handed to it as a LatLng, while the location component is active. A listener set
     * before is replaced; null removes it.
     */
    public final void setCustomLatLngChangeListener(com.welrira.fork.mapbox.mapboxsdk.location.AnimationsValueChangeListener listener) {
        if (this.latLngForwarder != null) {
            this.map.removeOnCameraMoveListener(this.latLngForwarder);
            this.latLngForwarder = null;
        }
        if (listener == null) {
            return;
        }
        final com.welrira.fork.mapbox.mapboxsdk.location.AnimationsValueChangeListener target = listener;
        this.latLngForwarder = new MapboxMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                LocationComponent component = map.getLocationComponent();
                if (component.isLocationComponentActivated()) {
                    android.location.Location location = component.getLastKnownLocation();
                    if (location != null) {
                        target.onNewAnimationValue(new com.mapbox.mapboxsdk.geometry.LatLng(location));
                    }
                }
            }
        };
        this.map.addOnCameraMoveListener(this.latLngForwarder);
    }
}
