/*
 * Forwards car surface events to a SurfaceEventsCallback delegate. Click, fling, scale and scroll
 * events pass through unchanged. The three gesture callbacks run the interface's default methods
 * with this adapter, so the delegate never receives them. Area changes arriving through
 * onVisibleAreaChanged and onStableAreaChanged pass the host's Rect through, but notifyVisibleArea
 * and notifyStableArea build a new Rect with the same edges first. Null surface containers and
 * rects are rejected before the delegate is called.
 */
package app.navigation;

import android.graphics.Rect;

import androidx.car.app.SurfaceContainer;

import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceCallbackAdapter implements CarSurfaceListener {
    public final SurfaceEventsCallback delegate;

    public SurfaceCallbackAdapter(SurfaceEventsCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(float x, float y) {
        delegate.onClick(x, y);
    }

    @Override
    public final void onFling(float velocityX, float velocityY) {
        delegate.onFling(velocityX, velocityY);
    }

    @Override
    public final void onGesture() {
        // This adapter is passed, not the delegate, so any override of this method in the delegate
        // does not run.
        SurfaceEventsCallback.DefaultImpls.onGesture(this);
    }

    @Override
    public final void onGestureFinished() {
        SurfaceEventsCallback.DefaultImpls.onGestureFinished(this);
    }

    @Override
    public final void onGestureStarted() {
        SurfaceEventsCallback.DefaultImpls.onGestureStarted(this);
    }

    @Override
    public final void onScale(float focusX, float focusY, float scaleFactor) {
        delegate.onScale(focusX, focusY, scaleFactor);
    }

    @Override
    public final void onScroll(float distanceX, float distanceY) {
        delegate.onScroll(distanceX, distanceY);
    }

    @Override
    public final void onStableAreaChanged(Rect stableArea) {
        Intrinsics.checkNotNullParameter(stableArea, "stableArea");
        delegate.onStableAreaChanged(stableArea);
    }

    @Override
    public final void onSurfaceAvailable(SurfaceContainer surfaceContainer) {
        Intrinsics.checkNotNullParameter(surfaceContainer, "surfaceContainer");
        delegate.onSurfaceAvailable(surfaceContainer);
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceContainer surfaceContainer) {
        Intrinsics.checkNotNullParameter(surfaceContainer, "surfaceContainer");
        delegate.onSurfaceDestroyed(surfaceContainer);
    }

    @Override
    public final void onVisibleAreaChanged(Rect visibleArea) {
        Intrinsics.checkNotNullParameter(visibleArea, "visibleArea");
        delegate.onVisibleAreaChanged(visibleArea);
    }

    /**
     * Copies the area to a new Android Rect with the same edges, e.g. (0,0,800,480).
     */
    @Override
    public final void notifyVisibleArea(Rect visibleArea) {
        Intrinsics.checkNotNullParameter(visibleArea, "visibleArea");
        Rect rect = new Rect(visibleArea.left, visibleArea.top, visibleArea.right, visibleArea.bottom);
        delegate.onVisibleAreaChanged(rect);
    }

    /**
     * Copies the area to a new Rect with the same edges, as notifyVisibleArea does, but hands it
     * to the delegate's stable-area callback.
     */
    @Override
    public final void notifyStableArea(Rect stableArea) {
        Intrinsics.checkNotNullParameter(stableArea, "stableArea");
        Rect rect = new Rect(stableArea.left, stableArea.top, stableArea.right, stableArea.bottom);
        delegate.onStableAreaChanged(rect);
    }
}
