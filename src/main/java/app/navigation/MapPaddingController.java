/*
 * Derives map padding from three inputs that arrive separately: the surface size from
 * onSurfaceAvailable, the visible area from notifyVisibleArea and a base padding from
 * onPaddingChanged. The last two call updatePadding, which writes the result to padding. The
 * gesture callbacks only forward to the interface defaults.
 */
package app.navigation;

import androidx.car.app.SurfaceContainer;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import camera.Padding;
import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;
import kotlin.Pair;
import debug.DebugLog;
import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class MapPaddingController implements CarSurfaceListener {

    public Padding padding;
    public Rect visibleArea;
    public Rect surfaceArea;
    public Padding basePadding;

    @Override
    public final void onSurfaceAvailable(SurfaceContainer surfaceContainer) {
        Intrinsics.checkNotNullParameter(surfaceContainer, "surfaceContainer");
        this.surfaceArea = new Rect(0, 0, surfaceContainer.getWidth(), surfaceContainer.getHeight());
    }

    @Override
    public final void notifyVisibleArea(Rect visibleArea) {
        Intrinsics.checkNotNullParameter(visibleArea, "visibleArea");
        // An equal rectangle is ignored, so repeated reports of the same area neither log nor
        // recompute.
        if (Intrinsics.areEqual(this.visibleArea, visibleArea)) {
            return;
        }
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("OAPC oVAC " + visibleArea);
        this.visibleArea = visibleArea;
        updatePadding();
    }

    @Override
    public final void notifyStableArea(Rect visibleArea) {
        StableAreas.validateStableArea(visibleArea);
    }

    public final void onPaddingChanged(Padding padding) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("OAPC sAP " + padding);
        this.basePadding = Padding.copy(padding);
        updatePadding();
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

    public final void updatePadding() {
        // Without a visible area nothing is computed; once one exists, surfaceArea and basePadding
        // must both be set first, or the null check or the field access below throws.
        Rect visibleArea = this.visibleArea;
        if (visibleArea == null) {
            return;
        }
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("OAPC uP area=" + visibleArea);
        Rect visibleArea2 = this.surfaceArea;
        Intrinsics.checkNotNull(visibleArea2);
        int width = visibleArea2.width();
        Padding padding = this.basePadding;
        // Horizontal pass: start is the left edge moved in by the base padding, end is the right
        // edge moved in by it, and the pair gives the left-side and right-side insets.
        Pair computeInset = computeInset(width, padding.left + visibleArea.left, visibleArea.right - padding.right);
        int intValue = ((Number) computeInset.getFirst()).intValue();
        int intValue2 = ((Number) computeInset.getSecond()).intValue();
        Rect visibleArea3 = this.surfaceArea;
        Intrinsics.checkNotNull(visibleArea3);
        int height = visibleArea3.height();
        Padding padding2 = this.basePadding;
        Pair computeInset2 = computeInset(height, padding2.top + visibleArea.top, visibleArea.bottom - padding2.bottom);
        int intValue3 = ((Number) computeInset2.getFirst()).intValue();
        int intValue4 = ((Number) computeInset2.getSecond()).intValue();
        // Arguments are the horizontal start, vertical start, horizontal end and vertical end
        // insets, in that order.
        this.padding = new Padding(intValue, intValue3, intValue2, intValue4);
        DebugLog.log("OAPC uP " + visibleArea + " new padding: " + Padding.copy(this.padding) + "}");
    }

    /**
     * Returns the distance from the start edge to start and from end to the far edge, each rounded
     * to an even number through halving and clamped at zero. Example: total 1000, start 100, end
     * 800: half is 500; round(900 / 2) + 100 - 500 = 50, doubled to 100; 500 - round(800 / 2) =
     * 100, doubled to 200; result (100, 200).
     */
    public static Pair computeInset(int total, int start, int end) {
        float f = (float) 2;
        int width_of_center_sign = kotlin.math.MathKt.roundToInt(((float) total) / f);
        int topAndBottom = Math.max(0, kotlin.math.MathKt.roundToInt(((float) (total - start)) / f) + start - width_of_center_sign) * 2;
        return new Pair(topAndBottom, Math.max(0, width_of_center_sign - kotlin.math.MathKt.roundToInt(((float) end) / f)) * 2);
    }
}
