/*
 * Pan listener that reports BEGIN_MOVE once when a drag starts and dispatches a NonMapTapGesture
 * on every move update, so the controller may receive many such events per drag.
 */
package pellelor;

import app.map.MapActivityController;

import app.map.tap.MapTapHandler;

import kotlin.jvm.internal.Intrinsics;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.welrira.ui.activity.map.mvvm.NonMapTapGesture;

public final class MapMoveListener implements MapboxMap.OnMoveListener {
    public final MapTapHandler controller;

    public MapMoveListener(MapTapHandler controller) {
        this.controller = controller;
    }

    @Override
    public final void onMove(MoveGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        // Each callback reads the controller afresh and does nothing when none is attached.
        MapActivityController activityController = (MapActivityController) this.controller.fragment;
        if (activityController != null) {
            activityController.dispatchEvent(new NonMapTapGesture());
        }
    }

    @Override
    public final void onMoveBegin(MoveGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        MapActivityController activityController = (MapActivityController) this.controller.fragment;
        if (activityController != null) {
            activityController.onGestureStarted(GestureType.BEGIN_MOVE);
        }
    }

    @Override
    public final void onMoveEnd(MoveGestureDetector detector) {
        // The end of a drag is not reported; only the detector's null check runs.
        Intrinsics.checkNotNullParameter(detector, "detector");
    }
}
