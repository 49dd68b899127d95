/*
 * Computes two overlay rectangles inside the car map surface's visible area and hands them to
 * registered listeners. The surface manager reports an area through notifyVisibleArea, which
 * stores it and recomputes. The primary rectangle sits at the bottom right, and the secondary one
 * at the bottom left only while the extended-area flag is on; otherwise it is null. The first
 * listener added starts a route-observing job on a main-thread scope, and removing the last one
 * cancels it. All sizes and margins are read once from the car context's resources.
 */
package app.navigation;

import android.content.Context;

import app.cache.scope.NcsScope;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import android.graphics.Rect;
import kotlinx.coroutines.Job;
import app.compose.ActionDispatcher;
import app.log.ReleaseLogHolder;
import app.route5.WarningsViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;

import java.util.ArrayList;
import java.util.Iterator;

public final class VisibleAreaController implements CarSurfaceListener, RouteController {
    public final CarSurfaceManager surfaceRegistry;
    public final WarningsViewModel session;
    public final NcsScope scope;
    /**
     * PairAcceptor listeners kept in registration order; duplicates are kept, so a listener added
     * twice gets two callbacks per update.
     */
    public final ArrayList listeners;
    public Job collectJob;
    public final OverlayElementSize primaryInset;
    public final OverlayElementSize secondaryInset;
    public final int edgeMargin;
    public final int topMargin;
    public final int bottomMargin;
    /**
     * Null until the surface first reports an area; while it is null, no rectangles are sent.
     */
    public Rect visibleArea;
    /**
     * Changing this flag does not recompute anything by itself; listeners see the effect on the
     * next area report or the next addListener call.
     */
    public boolean extendedAreaEnabled;

    public VisibleAreaController(WarningsViewModel session, CarSurfaceManager surfaceRegistry, CarContextContainer packageIndex, Cleanable cleanable) {
        this.session = session;
        this.surfaceRegistry = surfaceRegistry;
        this.scope = new NcsScope(kotlinx.coroutines.Dispatchers.getMain());
        this.listeners = new ArrayList();

        Context primaryInsetsContext = packageIndex.carContext;
        // The car context must already be set, or construction fails here.
        Intrinsics.checkNotNull(primaryInsetsContext);
        int primaryInsetsWidth = primaryInsetsContext.getResources().getDimensionPixelSize(2131165195);
        Context primaryInsetsContext2 = packageIndex.carContext;
        Intrinsics.checkNotNull(primaryInsetsContext2);
        int primaryInsetsBottomHeight = primaryInsetsContext2.getResources().getDimensionPixelSize(2131165193);
        this.primaryInset = new OverlayElementSize(primaryInsetsWidth, primaryInsetsBottomHeight);

        Context secondaryInsetsContext = packageIndex.carContext;
        Intrinsics.checkNotNull(secondaryInsetsContext);
        int secondaryInsetsWidth = secondaryInsetsContext.getResources().getDimensionPixelSize(2131166865);
        Context secondaryInsetsContext2 = packageIndex.carContext;
        Intrinsics.checkNotNull(secondaryInsetsContext2);
        // Both insets read the same dimension resource for their height, so only their widths can
        // differ.
        int secondaryInsetsBottomHeight = secondaryInsetsContext2.getResources().getDimensionPixelSize(2131165193);
        this.secondaryInset = new OverlayElementSize(secondaryInsetsWidth, secondaryInsetsBottomHeight);

        Context externalMarginsContext = packageIndex.carContext;
        Intrinsics.checkNotNull(externalMarginsContext);
        this.edgeMargin = externalMarginsContext.getResources().getDimensionPixelSize(2131165194);

        Context internalMarginsContext = packageIndex.carContext;
        Intrinsics.checkNotNull(internalMarginsContext);
        this.topMargin = internalMarginsContext.getResources().getDimensionPixelSize(2131165192);

        Context internalMarginsContext2 = packageIndex.carContext;
        Intrinsics.checkNotNull(internalMarginsContext2);
        this.bottomMargin = internalMarginsContext2.getResources().getDimensionPixelSize(2131165191);

        ReleaseLogHolder.log("SOVASAC init");
        // Registers this controller for surface callbacks; an area reported before any listener
        // exists is stored and sent on the next addListener call.
        surfaceRegistry.addListener(this);

        ActionDispatcher actionBarUrls = new ActionDispatcher(this, 11);
        ((CleanupTask) cleanable).cleanupInstructions.add(actionBarUrls);
    }

    public final void addListener(PairAcceptor listener) {
        ReleaseLogHolder.log("SOVASAC aL " + listener);

        boolean wasEmpty = listeners.isEmpty();
        listeners.add(listener);

        // Only the change from zero listeners to one launches the observing job, so all listeners
        // share that single job.
        if (wasEmpty) {
            this.collectJob = NcsScope.launchInScope(
                this.scope,
                null,
                new ObserveRouteCoroutine(this, null),
                3
            );
        }

        // Sends the current rectangles at once, to the new listener and every existing one, if an
        // area is known.
        notifyListeners();
    }

    public final void notifyListeners() {
        Rect visibleArea = this.visibleArea;
        if (visibleArea != null) {
            Rect rect;
            // Secondary area: bottom-left corner, only when the extended area is enabled
            if (this.extendedAreaEnabled) {
                int visibleAreaLeft = visibleArea.left
                    + this.edgeMargin;
                int visibleAreaTop = visibleArea.bottom
                    - this.secondaryInset.height
                    - this.topMargin;
                // In both branches, width and height hold right and bottom edge coordinates, not
                // sizes.
                int width = visibleAreaLeft
                    + this.secondaryInset.width;
                int height = visibleArea.bottom
                    - this.topMargin;
                rect = new Rect(
                    visibleAreaLeft,
                    visibleAreaTop,
                    width,
                    height
                );
            } else {

                rect = null;
            }
            // Primary area: bottom-right corner
            int visibleAreaLeft2 = visibleArea.right
                - this.edgeMargin;
            int visibleAreaTop2 = visibleArea.bottom
                - this.primaryInset.height
                - this.topMargin;
            int width2 = visibleAreaLeft2
                - this.primaryInset.width;
            int height2 = visibleArea.bottom
                - this.topMargin
                - this.bottomMargin;
            // Example: area (0,0,1000,600), edge margin 16, primary inset 200x100, top margin 8
            // and bottom margin 4 give left 784, top 492, right 984, bottom 588; only this
            // rectangle is trimmed by the bottom margin.
            Rect rect2 = new Rect(width2, visibleAreaTop2, visibleAreaLeft2, height2);


            // Each listener receives the secondary rectangle first, which may be null, and the
            // primary rectangle second.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((PairAcceptor) it.next()).accept(rect, rect2);
            }
        }
    }

    public final void removeListener(PairAcceptor listener) {
        ReleaseLogHolder.log("SOVASAC rL " + listener);

        boolean wasEmpty = listeners.isEmpty();
        this.listeners.remove(listener);
        // Cancels only when this call empties a list that had entries; removing a listener from an
        // empty list does nothing.
        if (this.listeners.isEmpty() && !wasEmpty) {
            final Job jobHandle = this.collectJob;
            if (jobHandle != null) {
                jobHandle.cancel(null);
            }
        }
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

        this.visibleArea = visibleArea;

        notifyListeners();
    }

    @Override
    public final void notifyStableArea(Rect stableArea) {
        // Stable-area reports are only validated; they change neither the stored area nor the
        // listeners.
        StableAreas.validateStableArea(stableArea);
    }

    /** The route-observing job follows the warnings' speed notifications (see WarningAreaUpdates). */
    @Override
    public final RouteUpdateSource getRouteStore() {
        // The returned supplier reads the session's updates only when it is invoked, not when this
        // getter runs.
        return () -> WarningAreaUpdatesKt.secondaryAreaUpdates(this.session);
    }

    @Override
    public final boolean getExtendedAreaEnabled() {
        return this.extendedAreaEnabled;
    }

    @Override
    public final void setExtendedAreaEnabled(boolean enabled) {
        this.extendedAreaEnabled = enabled;
    }
}
