/*
 * Funnels map gestures into one no-argument callback. The ongoing move, rotate, scale and shove
 * events, and the fling and camera-move calls, each invoke it, while every begin and end event
 * does nothing. The callback therefore runs many times during a single gesture, once per reported
 * step.
 */
package app.lannetra;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.RotateGestureDetector;
import com.mapbox.android.gestures.ShoveGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.MapboxMap.OnRotateListener;
import com.mapbox.mapboxsdk.maps.MapboxMap.OnScaleListener;
import com.mapbox.mapboxsdk.maps.MapboxMap.OnShoveListener;

public final class MapGestureListener implements MapboxMap.OnMoveListener, MapboxMap.OnRotateListener, MapboxMap.OnScaleListener, MapboxMap.OnShoveListener {
    /**
     * Invoked with no arguments; its return value is ignored.
     */
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * TripDetailsActions with action type 0 fits here: it updates the map layer helper, refreshes
     * the map controls and notifies the host of each interaction.
     */
    public MapGestureListener(kotlin.jvm.functions.Function0 tripDetailsActions) {
        this.callback = tripDetailsActions;
    }

    @Override
    public final void onMove(MoveGestureDetector moveGestureDetector) {
        this.callback.invoke();
    }

    /**
     * Begin and end events are left empty, so only the steps between them reach the callback.
     */
    @Override
    public final void onMoveBegin(MoveGestureDetector moveGestureDetector) {
    }

    @Override
    public final void onMoveEnd(MoveGestureDetector moveGestureDetector) {
    }

    /**
     * Rotation is reported the same way as a move, so the callback cannot tell the gesture kinds
     * apart.
     */
    @Override
    public final void onRotate(RotateGestureDetector rotateGestureDetector) {
        this.callback.invoke();
    }

    @Override
    public final void onRotateBegin(RotateGestureDetector rotateGestureDetector) {
    }

    @Override
    public final void onRotateEnd(RotateGestureDetector rotateGestureDetector) {
    }

    @Override
    public final void onScale(StandardScaleGestureDetector standardScaleGestureDetector) {
        this.callback.invoke();
    }

    @Override
    public final void onScaleBegin(StandardScaleGestureDetector standardScaleGestureDetector) {
    }

    @Override
    public final void onScaleEnd(StandardScaleGestureDetector standardScaleGestureDetector) {
    }

    @Override
    public final void onShove(ShoveGestureDetector shoveGestureDetector) {
        this.callback.invoke();
    }

    @Override
    public final void onShoveBegin(ShoveGestureDetector shoveGestureDetector) {
    }

    @Override
    public final void onShoveEnd(ShoveGestureDetector shoveGestureDetector) {
    }

    /**
     * A fling on the map (the map's fling listener) counts as an interaction too.
     */
    public final void onFling() {
        this.callback.invoke();
    }

    /**
     * Every camera move step (the map's camera move listener) counts as an interaction, so the
     * callback must stay cheap.
     */
    public final void onCameraMove() {
        this.callback.invoke();
    }
}
