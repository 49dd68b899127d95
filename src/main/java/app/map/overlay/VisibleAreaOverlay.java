/*
 * Computes a rectangle near the bottom of the car surface's visible area, centred on it
 * horizontally, and reports it to a single listener. It recalculates when a new visible area is
 * notified, when accept receives a new pair of rectangles, and when a listener is added. If the
 * visible area, screen area or listener is missing, nothing is reported. The constructor registers
 * with the surface manager and the map view and queues a JobCallback on the cleanup task.
 */
package app.map.overlay;

import app.navigation.CarContextContainer;
import app.navigation.VisibleAreaController;
import app.navigation.CarSurfaceManager;
import app.navigation.StableAreas;
import app.navigation.CarSurfaceListener;
import app.navigation.PairAcceptor;
import app.navigation.OverlayPositionController;

import android.content.Context;
import android.content.res.Resources;

import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;

import camera.Offset;

import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;

import android.graphics.Rect;

import java.util.Objects;

import jobs.JobCallback;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import util.DebugLog;

public final class VisibleAreaOverlay implements CarSurfaceListener, PairAcceptor {
    public Rect screenArea;
    public Rect lastArea;
    public final CarSurfaceManager pelleLor;
    public final OverlayPositionController mapLayout;
    public final int sideMarginPx;
    public final int bottomMarginPx;
    /**
     * Only one listener at a time: addListener replaces it, and removeListener clears it only when
     * given the current one.
     */
    public Object listener;
    public final VisibleAreaController mapView;

    public final void pushClipArea() {
        final Rect visibleArea = pelleLor.getVisibleArea();
        if (visibleArea != null) {
            final Rect screenArea = this.screenArea;
            if (screenArea != null) {
                final Object l = this.listener;
                if (l != null) {
                    final Offset offset = mapLayout.computeOverlayPosition();
                    final float left = visibleArea.left;
                    // Rounded horizontal centre of the visible area, shifted by the overlay
                    // offset; for example, left 100, width 600 and offset 10 give 100 + 300 + 10 =
                    // 410.
                    final int centerX = DebugLog.round(visibleArea.width() / 2.0F + left) + offset.horizontalOffset;
                    final int bottom = visibleArea.bottom;
                    final int bottomMarginPx = this.bottomMarginPx;
                    // The band is 41 pixels tall and ends bottomMarginPx above the visible bottom;
                    // for example, bottom 700 and margin 16 give top 643 and clipBottom 684.
                    final int top = bottom - 41 - bottomMarginPx;
                    final int clipBottom = bottom - bottomMarginPx;
                    final Rect lastArea = this.lastArea;
                    final int sideMarginPx = this.sideMarginPx;
                    final int halfWidth;
                    // With a last area, the half width is the gap from its right edge plus the
                    // side margin to the centre; without one, it is the screen area's left minus
                    // the margin minus the centre. Both are capped at 200. For example, centre
                    // 410, right 300 and margin 16 give min(200, 94) = 94, so the rectangle spans
                    // 316 to 504. A negative gap also ends up at 20 or less, so it is reported as
                    // null.
                    if (lastArea != null) {
                        halfWidth = Math.min(200, centerX - (lastArea.right + sideMarginPx));
                    } else {
                        halfWidth = Math.min(200, screenArea.left - sideMarginPx - centerX);
                    }

                    // an area of half width 20 or less is reported as none
                    ((VisibleAreaListener) l).onAreaChanged(halfWidth <= 20 ? null : new Rect(
                            centerX - halfWidth, top, centerX + halfWidth, clipBottom
                    ));
                }
            }
        }
    }

    public final void removeListener(VisibleAreaListener areaListener) {
        final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.debug("CLOVASAC rL " + areaListener);
        // Compared with Objects.equals, so a listener that was already replaced can remove itself
        // without clearing the new one.
        if (Objects.equals(this.listener, areaListener)) {
            this.listener = null;
        }
    }

    public final void addListener(VisibleAreaListener areaListener) {
        final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.debug("CLOVASAC sL " + areaListener);
        this.listener = areaListener;
        // Pushes right away, so a new listener receives the current area when all inputs are
        // already known.
        this.pushClipArea();
    }

    @Override
    public final void notifyStableArea(Rect stableArea) {
        StableAreas.validateStableArea(stableArea);
    }

    @Override
    public final void onGesture() {
        SurfaceEventsCallback.DefaultImpls.onGesture(this);
    }

    @Override
    public final void onGestureStarted() {
        SurfaceEventsCallback.DefaultImpls.onGestureStarted(this);
    }

    @Override
    public final void onGestureFinished() {
        SurfaceEventsCallback.DefaultImpls.onGestureFinished(this);
    }

    @Override
    public final void accept(Rect last, Rect screen) {
        // Both rectangles are stored before recomputing; a null screen area stops the report even
        // when a last area is present.
        this.lastArea = last;
        this.screenArea = screen;
        this.pushClipArea();
    }

    @Override
    public final void notifyVisibleArea(Rect visibleArea) {
        this.pushClipArea();
    }

    public VisibleAreaOverlay(VisibleAreaController mapView, OverlayPositionController mapLayout, CarSurfaceManager pelleLor, CarContextContainer carContextContainer, Cleanable cleanupScope) {
        this.mapView = mapView;
        this.mapLayout = mapLayout;
        this.pelleLor = pelleLor;
        Context context = carContextContainer.carContext;
        Resources resources = context.getResources();
        this.sideMarginPx = resources.getDimensionPixelSize(2131165194);
        context = carContextContainer.carContext;
        resources = context.getResources();
        this.bottomMarginPx = resources.getDimensionPixelSize(2131165186);
        final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.debug("CLOVASAC init");
        pelleLor.addListener(this);
        mapView.addListener(this);
        // cleanupScope must be a CleanupTask because of the cast below; the callback is appended
        // to its cleanupInstructions.
        JobCallback callback = new JobCallback(this, 9);
        ((CleanupTask) cleanupScope).cleanupInstructions.add(callback);
    }
}
