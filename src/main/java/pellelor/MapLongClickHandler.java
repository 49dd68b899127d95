/*
 * Long-click listener that reports a LONG_CLICK gesture, freezes map panning, and forwards the
 * point to MapTapHandler.onMapTapped with the long-press flag set.
 */
package pellelor;

import app.map.MapActivityController;

import app.map.tap.MapTapHandler;

import kotlin.jvm.internal.Intrinsics;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class MapLongClickHandler implements MapboxMap.OnMapLongClickListener {
    public final MapTapHandler controller;
    public final com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap;

    public MapLongClickHandler(MapTapHandler controller, com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap) {
        this.controller = controller;
        this.mapboxMap = mapboxMap;
    }

    @Override
    public final boolean onMapLongClick(LatLng it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MapTapHandler mapTapHandler = this.controller;
        MapActivityController activityController = (MapActivityController) mapTapHandler.fragment;
        if (activityController != null) {
            activityController.onGestureStarted(GestureType.LONG_CLICK);
        }
        com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap = this.mapboxMap;
        // Panning stays off after the long press; MoveDisablingGesture turns the move detector
        // back on when the finger is lifted, so a drag that follows does not move the map.
        mapboxMap.getGesturesManager().getMoveGestureDetector().setEnabled(false);
        mapTapHandler.onMapTapped(mapboxMap, it, true);
        // Returning false leaves the event for other long-click listeners.
        return false;
    }
}
