/*
 * Pinch-zoom listener that acts only at the start of a scale: it reports a SCALE gesture, marks
 * the controller's gesture state as scaling and dispatches a NonMapTapGesture.
 */
package pellelor;

import app.map.MapActivityController;

import app.map.tap.MapTapHandler;

import kotlin.jvm.internal.Intrinsics;

import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.welrira.ui.activity.map.mvvm.NonMapTapGesture;

public final class MapScaleListener implements MapboxMap.OnScaleListener {
    public final MapTapHandler controller;

    public MapScaleListener(MapTapHandler controller) {
        this.controller = controller;
    }

    @Override
    public final void onScale(StandardScaleGestureDetector detector) {
        // Scale updates and the end of a scale do nothing beyond the null check.
        Intrinsics.checkNotNullParameter(detector, "detector");
    }

    @Override
    public final void onScaleBegin(StandardScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        MapTapHandler mapTapHandler = this.controller;
        MapActivityController activityController = (MapActivityController) mapTapHandler.fragment;
        if (activityController != null) {
            activityController.onGestureStarted(GestureType.SCALE);
        }
        MapActivityController activityController2 = (MapActivityController) mapTapHandler.fragment;
        if (activityController2 != null) {
            // The flag is set before the event is dispatched, so handlers of that event already
            // see scaling as true; nothing in this listener sets it back to false.
            activityController2.gestureState.scaling = true;
            activityController2.dispatchEvent(new NonMapTapGesture());
        }
    }

    @Override
    public final void onScaleEnd(StandardScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
    }
}
