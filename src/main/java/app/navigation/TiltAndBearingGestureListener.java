/*
 * Watches map-surface gestures so that a ZoomThresholdTracker from the Koin MAP scope sees zoom
 * changes during scaling. Once setPermissions reports MapType.MAP, the tracker is fetched and this
 * object joins the surface manager's listeners. The first scale of a gesture sets the tracker's
 * pendingRefresh and the switcherEnabledByGesture flag, and every scale asks the tracker to check
 * the zoom. The end of the gesture clears both again, and gesture starts are passed to the
 * NavigationView.
 */
package app.navigation;

import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.compose.ActionDispatcher;
import app.di2.MapType;
import app.di2.TelematicsCallback;
import app.map.ZoomThresholdTracker;
import android.graphics.Rect;
import alternatives.NavigationView;
import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class TiltAndBearingGestureListener implements CarSurfaceListener, TelematicsCallback {

    public final CarSurfaceManager mapView;

    public final NavigationView navigationController;

    /**
     * Set only in setPermissions; the scale and gesture-end callbacks throw
     * UninitializedPropertyAccessException if they run before it is set.
     */
    public ZoomThresholdTracker tiltAndBearingAutoSwitcherController;

    /**
     * True from the first scale of a gesture until it finishes, so pendingRefresh is set once per
     * gesture rather than on every scale.
     */
    public boolean switcherEnabledByGesture;

    /**
     * Registers itself with Ff.I_2 and queues a cleanup action on the scope, so the scope passed
     * in must be a CleanupTask or the cast fails.
     */
    public TiltAndBearingGestureListener(CarSurfaceManager mapView, NavigationView navigationView, Cleanable scope) {
        this.mapView = mapView;
        this.navigationController = navigationView;
        debug.DebugLog.log("CRTG i");
        app.di2.DefaultValues.contextTag.addScopeListener(this);
        ((CleanupTask) scope).cleanupInstructions.add(new ActionDispatcher(this, 5));
    }

    @Override
    public final void onScopeClassChanged(MapType mapType, Class clazz, boolean z) {

    }

    @Override
    public final void setPermissions(Set activeScopes) {
        Intrinsics.checkNotNullParameter(activeScopes, "activeScopes");
        // The tracker is looked up and the listener added only in this branch; a second report
        // with MAP fetches the tracker again and calls addListener again.
        if (activeScopes.contains(MapType.MAP)) {
            this.tiltAndBearingAutoSwitcherController = (ZoomThresholdTracker) org.koin.java.KoinJavaComponent.getKoin().getScope("MAP").get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZoomThresholdTracker.class), null, null);
            this.mapView.addListener(this);
        }
    }

    @Override
    public final void onGesture() {
        SurfaceEventsCallback.DefaultImpls.onGesture(this);
    }

    @Override
    public final void onGestureFinished() {
        // A gesture without any scale leaves the flag false, so the tracker is not touched.
        if (this.switcherEnabledByGesture) {
            this.switcherEnabledByGesture = false;
            ZoomThresholdTracker zoomThresholdTracker = this.tiltAndBearingAutoSwitcherController;
            if (zoomThresholdTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tiltAndBearingAutoSwitcherController");
                throw null;
            }
            zoomThresholdTracker.pendingRefresh = false;
        }
    }

    @Override
    public final void onGestureStarted() {
        this.navigationController.onMapGestureStarted();
    }

    @Override
    public final void onScale(float f, float f2, float f3) {
        if (!this.switcherEnabledByGesture) {
            ZoomThresholdTracker zoomThresholdTracker = this.tiltAndBearingAutoSwitcherController;
            if (zoomThresholdTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tiltAndBearingAutoSwitcherController");
                throw null;
            }
            zoomThresholdTracker.pendingRefresh = true;
            this.switcherEnabledByGesture = true;
        }
        ZoomThresholdTracker zoomThresholdTracker2 = this.tiltAndBearingAutoSwitcherController;
        if (zoomThresholdTracker2 != null) {
            zoomThresholdTracker2.checkZoomChange();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tiltAndBearingAutoSwitcherController");
            throw null;
        }
    }

    @Override
    public final void notifyVisibleArea(Rect visibleArea) {
        // The visible area is checked for null and otherwise ignored; only the stable area is
        // passed on for validation.
        Intrinsics.checkNotNullParameter(visibleArea, "visibleArea");
    }

    @Override
    public final void notifyStableArea(Rect area) {
        StableAreas.validateStableArea(area);
    }
}
