/*
 * Computes a small rectangle in the bottom-left corner of the car map's visible area and hands it
 * to at most one registered VisibleAreaCallback. The constructor reads the rectangle's width and
 * height from dimension resources. It then subscribes to both the surface manager and the
 * attribution-label controller, and queues an ActionDispatcher on the cleanup task. Visible-area
 * notifications call updateVisibleArea directly, while visibility changes reach it through a
 * ViewportUpdateCoroutine launched in this controller's main-dispatcher scope. Registering a
 * callback pushes the current rectangle at once.
 */
package app.navigation;

import android.content.Context;

import app.cache.scope.NcsScope;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.compose.ActionDispatcher;
import app.hints.AttributionLabelController;
import app.hints.VisibilityListener;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import com.welrira.R;
import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;
import kotlin.coroutines.CoroutineContext;
import debug.DebugLog;
import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class AlovasacController implements CarSurfaceListener, VisibilityListener {
    public final AttributionLabelController eventSource;
    public final CarSurfaceManager mapController;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final NcsScope coroutineScope;
    /**
     * Holds the single active callback as Object. registerListener overwrites it, so a second
     * registration replaces the first, and updateVisibleArea casts it back to VisibleAreaCallback.
     */
    public Object currentListener;

    public AlovasacController(AttributionLabelController eventSource, CarSurfaceManager mapController, CarContextContainer carContext, Cleanable cleaner) {
        this.eventSource = eventSource;
        this.mapController = mapController;

        Context context = carContext.carContext;
        Intrinsics.checkNotNull(context);
        // Becomes the rectangle's width in updateVisibleArea. The car context must be non-null
        // here, or checkNotNull throws.
        this.horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.content_area_filler_max_width);

        context = carContext.carContext;
        Intrinsics.checkNotNull(context);
        // Becomes the rectangle's height, measured up from the visible area's bottom edge.
        this.verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.content_area_filler_height);

        Dispatchers dispatchers = Dispatchers.INSTANCE;
        CoroutineContext mainContext = kotlinx.coroutines.Dispatchers.getMain();
        this.coroutineScope = new NcsScope(mainContext);
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("ALOVASAC init");

        // Both subscriptions happen inside the constructor, so callbacks can arrive as soon as it
        // returns. The cleaner passed in must be a CleanupTask, or the cast below throws
        // ClassCastException.
        this.mapController.addListener(this);
        this.eventSource.addListener(this);
        ActionDispatcher action = new ActionDispatcher(this, 4);
        ((CleanupTask) cleaner).cleanupInstructions.add(action);
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        NcsScope.launchInScope(this.coroutineScope, null, new ViewportUpdateCoroutine(this, null), 3);
    }

    public final void updateVisibleArea() {
        Rect visibleArea = this.mapController.getVisibleArea();
        if (visibleArea != null) {
            Object listener = this.currentListener;
            if (listener != null) {
                Rect r = null;
                // A null rectangle is passed when the label controller is disabled. Example:
                // visible area left 10, bottom 500, width 200, height 60 gives Rect(10, 440, 210,
                // 500).
                if (this.eventSource.isEnabled()) {
                    int bottom = visibleArea.bottom;
                    int top = bottom - verticalPadding;
                    int left = visibleArea.left;
                    int end = horizontalPadding + left;
                    r = new Rect(left, top, end, bottom);
                }

                ((VisibleAreaCallback) listener).onVisibleAreaChanged2(r);
            }
        }
    }

    public final void unregisterListener(VisibleAreaCallback listener) {
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("ALOVASAC rL " + listener);
        // Clears only while the same callback is still current, so a late unregister from a
        // replaced callback leaves the newer one in place.
        if (Intrinsics.areEqual(this.currentListener, listener)) {
            this.currentListener = null;
        }
    }

    public final void registerListener(VisibleAreaCallback listener) {
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("ALOVASAC sL " + listener);
        this.currentListener = listener;
        this.updateVisibleArea();
    }

    @Override
    public final void onGesture() {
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
    public final void notifyVisibleArea(Rect visibleArea) {
        Intrinsics.checkNotNullParameter(visibleArea, "visibleArea");
        this.updateVisibleArea();
    }

    @Override
    public final void notifyStableArea(Rect stableArea) {
        StableAreas.validateStableArea(stableArea);
    }
}
