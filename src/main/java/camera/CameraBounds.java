/*
 * Computes the zoom and centre that fit a geographic box into the map view inside the given
 * padding, without moving the camera, by asking the map for the camera position that a bounds
 * update would produce.
 */
package camera;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import area.Bounds;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBounds {
    public static ZoomAndTarget computeZoomAndTarget(MapboxMap mapboxMap, Bounds bounds, Padding padding) {
        Intrinsics.checkNotNullParameter(mapboxMap, "mapboxMap");
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Bearing and tilt are both passed as 0, so the fit assumes a north-up, flat view whatever
        // the current camera shows.
        CameraPosition cameraPosition = CameraUpdateFactory.newLatLngBounds(LatLngBounds.from(bounds.north(), bounds.east(), bounds.south(), bounds.west()), 0.0, 0.0, padding.left, padding.top, padding.right, padding.bottom).getCameraPosition(mapboxMap);
        Intrinsics.checkNotNull(cameraPosition);
        double zoom = cameraPosition.zoom;
        LatLng target = cameraPosition.target;
        Intrinsics.checkNotNullExpressionValue(target, "target");
        ZoomAndTarget zoomAndTarget = new ZoomAndTarget(target, zoom);
        return zoomAndTarget;
    }
}
