/*
 * Works out where an overlay sits on the car surface and returns the result as an Offset. The
 * controller registers itself with the VisibleAreaController, and accept stores the latest overlay
 * and map rectangles. computeOverlayPosition combines those rectangles with the surface's visible
 * area and a margin read from resources.
 */
package app.navigation;

import app.compose.ActionDispatcher;
import android.content.Context;
import debug.DebugLog;
import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;
import camera.Offset;
import app.cleanup.CleanupTask;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class OverlayPositionController implements PairAcceptor {
    public final CarSurfaceManager boundsProvider;
    /**
     * Both rectangles stay null until accept is first called, and computeOverlayPosition handles
     * each of them being null.
     */
    public Rect mapBounds;
    public Rect overlayBounds;
    public final VisibleAreaController registry;
    public final int marginPx;

    public OverlayPositionController(VisibleAreaController visibleAreaController, CarSurfaceManager carSurfaceManager, CarContextContainer carContextContainer, CleanupTask cleanupTask) {
        this.registry = visibleAreaController;
        this.boundsProvider = carSurfaceManager;
        Context context = carContextContainer.carContext;
        Intrinsics.checkNotNull(context);
        // The margin in pixels comes from a dimension resource and is read once, here; this needs
        // a non-null car context.
        this.marginPx = context.getResources().getDimensionPixelSize(2131165187);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("PIOC init");
        visibleAreaController.addListener(this);
        ActionDispatcher action = new ActionDispatcher(this, 3);
        ((CleanupTask) cleanupTask).cleanupInstructions.add(action);
    }

    @Override
    public final void accept(Rect overlay, Rect map) {
        this.overlayBounds = overlay;
        this.mapBounds = map;
    }

    public final Offset computeOverlayPosition() {
        Rect bounds = this.boundsProvider.getVisibleArea();
        if (bounds == null) {
            // When there is no visible area yet, a fixed offset built from zero is returned.
            return new Offset(0, 3, 0);
        }
        // Half the visible width, rounded, minus the margin: a surface 800 px wide with a 20 px
        // margin gives 380.
        int centerX = kotlin.math.MathKt.roundToInt(bounds.width() / 2.0f) - this.marginPx;
        Rect map = this.mapBounds;
        if (map == null) {
            return new Offset(centerX, 1, 0);
        }
        Rect observableBounds = this.overlayBounds;
        int top = bounds.top;
        int overlap = observableBounds != null ? observableBounds.bottom - top : 0;
        int bottom = bounds.bottom;
        int mapTop = map.top;
        // This is the space left between the overlay's bottom and the map's top. Below 300 px, the
        // offset is moved to the middle of that gap. Example: visible area 0..600, overlay bottom
        // 100, map top 350. Then 600-100-250=250, centerY is 300, the midpoint is 225, and offsetY
        // is -75.
        if (bounds.height() - overlap - (bottom - mapTop) < 300) {
            float topF = top;
            float centerY = bounds.height() / 2.0f + topF;
            Rect observableBounds2 = this.overlayBounds;
            int offsetY;
            if (observableBounds2 != null) {
                int gap = mapTop - observableBounds2.bottom;
                Intrinsics.checkNotNull(observableBounds2);
                offsetY = kotlin.math.MathKt.roundToInt(gap / 2.0f + observableBounds2.bottom - centerY);
            } else {
                offsetY = kotlin.math.MathKt.roundToInt((mapTop - top) / 2.0f + topF - centerY);
            }
            return new Offset(offsetY, centerX);
        }
        return new Offset(centerX, 1, 0);
    }
}
