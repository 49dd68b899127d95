/*
 * Drives the home map camera and overlays for car screens. It keeps the current and last-chosen
 * tracking modes, the list of active screens and several nullable map collaborators, and it reacts
 * to visible-area, location and gesture callbacks from several registries. Screens join through
 * addSession and leave through removeSession; the first one in sets up the overlays and surface
 * listener, and the last one out tears them down. Visible-area callbacks become overlay update
 * tasks launched on the overlay controller's coroutine scope, or overlay removals when the area is
 * null. Camera moves go through updateCamera, which picks a 3D or 2D move from mode, and a gesture
 * start or reload drops the mode back to BROWSE.
 */
package app.homemap;

import app.compose.ActionDispatcher;

import app.navigation.AutoTrackingController;
import app.navigation.BaseCarScreen;
import app.navigation.CarSurfaceListener;
import app.navigation.CarSurfaceManager;
import app.navigation.MapPaddingController;
import app.navigation.OverlayAreaRegistry;
import app.navigation.OverlayPositionController;
import app.navigation.PairAcceptor;
import app.navigation.StableAreas;
import app.navigation.VisibleAreaCallback;
import app.navigation.VisibleAreaController;

import app.model.LocationFix;

import kotlin.collections.CollectionsKt;

import app.bitmap.AttributionLabelUpdate;
import app.bitmap.AverageSpeedUpdate;
import app.bitmap.CurrentLocationUpdate;
import app.bitmap.LocationInfoUpdate;
import app.bitmap.OverlayController;
import app.bitmap.OverlayInitAction;
import app.bitmap.OverlayType;
import app.bitmap.StartOverlaysAction;

import app.cache.scope.NcsScope;

import app.map.AutoZoomController;
import app.map.Reloadable;
import app.map.ZoomThresholdTracker;

import alternatives.NavigationPresenterMarker;
import alternatives.NavigationView;

import app.media.LastKnownLocationProvider;

import location.LastKnownLocation;

import location3.LocationConsumer;
import location3.LocationSubscriberHub;

import camera.Padding;

import app.map.overlay.VisibleAreaListener;
import app.map.overlay.VisibleAreaOverlay;

import geo.FixedCoordinate;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import debug.DebugLog;


import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;

import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;

import java.util.ArrayList;

public final class BrowseMapController implements Reloadable, CarSurfaceListener, LocationConsumer, PairAcceptor, VisibleAreaListener, VisibleAreaCallback {
    public final MapPaddingController camera;
    public final CarSurfaceManager locationTracker;
    public final LastKnownLocationProvider locationSource;
    public final LocationSubscriberHub listenerRegistry;
    public final OverlayPositionController settings;
    public final OverlayController mapStateHandler;
    public final VisibleAreaController visibilityTracker;
    public final VisibleAreaOverlay gestureRegistry;
    public final OverlayAreaRegistry locationRegistry;
    /**
     * Stays true until notifyVisibleArea sees an area while mode is BROWSE, and is cleared there
     * so the initial centring runs at most once.
     */
    public boolean firstAreaPending;
    public final NcsScope scope;
    /**
     * Screens in the order addSession added them. firstOrNull picks the one to notify or
     * invalidate, and a size of 1, or an empty list, marks first-in and last-out.
     */
    public final ArrayList sessions;
    /**
     * The next four collaborators start null and are checked before each use, except that
     * addSession requires mapView for the first session.
     */
    public AutoTrackingController surfaceHolder;
    public NavigationPresenterMarker locationLayer;
    public NavigationView mapView;
    public ZoomThresholdTracker routeOverlay;
    /**
     * mode starts in BROWSE, and savedMode starts as TRACKING_3D, so the first restore of the
     * saved mode goes to 3D tracking.
     */
    public MapMode mode = MapMode.BROWSE;
    public MapMode savedMode = MapMode.TRACKING_3D;

    public BrowseMapController(MapPaddingController mapPaddingController, CarSurfaceManager urlCompletionManager, LastKnownLocationProvider lastKnownLocationProvider, LocationSubscriberHub locationSubscriberHub, OverlayPositionController overlaySplitHolder, OverlayController overlayController, VisibleAreaController visibleAreaWrapper, VisibleAreaOverlay autoAverageSpeedController, OverlayAreaRegistry overlayAreaRegistry) {
        locationSource = lastKnownLocationProvider;
        listenerRegistry = locationSubscriberHub;
        settings = overlaySplitHolder;
        mapStateHandler = overlayController;
        visibilityTracker = visibleAreaWrapper;
        gestureRegistry = autoAverageSpeedController;
        locationRegistry = overlayAreaRegistry;
        scope = new NcsScope(kotlinx.coroutines.Dispatchers.getDefault());
        firstAreaPending = true;
        sessions = new ArrayList(2);
        locationTracker = urlCompletionManager;
        camera = mapPaddingController;
        // Subscribing here means a location fix can arrive before any visible area; onLocation
        // unsubscribes only once mapView is set.
        locationSubscriberHub.subscribe(this);
    }

    public final void applyTrackingMode() {
        NavigationPresenterMarker navigationPresenterMarker;
        // Only TRACKING_3D turns the zoom controller's navigating flag on, while TRACKING_2D and
        // BROWSE turn it off; the cast requires locationLayer to be an AutoZoomController.
        if (mode == MapMode.TRACKING_3D) {
            navigationPresenterMarker = locationLayer;
            if (navigationPresenterMarker != null) {
                ((AutoZoomController) navigationPresenterMarker).navigating = true;
            }
        } else {
            navigationPresenterMarker = locationLayer;
            if (navigationPresenterMarker != null) {
                ((AutoZoomController) navigationPresenterMarker).navigating = false;
            }
        }
        // Only the first registered screen is invalidated, and with no screens nothing is redrawn.
        BaseCarScreen baseCarScreen = (BaseCarScreen) CollectionsKt.firstOrNull(sessions);
        if (baseCarScreen != null) {
            baseCarScreen.invalidateIfStarted();
        }
    }

    public final void updateCamera(Padding padding) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("HSC tUP " + padding);
        // TRACKING_3D moves the camera with the overlay position computed by settings. Every other
        // mode, BROWSE included, uses the 2D move with the padding alone, and nothing moves while
        // mapView is null.
        if (mode == MapMode.TRACKING_3D) {
            NavigationView navigationView = mapView;
            if (navigationView != null) {
                navigationView.moveCamera3D(padding, settings.computeOverlayPosition());
            }
        } else {
            NavigationView navigationView2 = mapView;
            if (navigationView2 != null) {
                navigationView2.moveCamera2D(padding);
            }
        }
    }

    @Override
    public void accept(Rect visibleArea, Rect visibleArea2) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("HSC oSOVASAC " + visibleArea + ", " + visibleArea2);
        OverlayController overlayController = mapStateHandler;
        // The first rect drives the average-speed overlay and removes it when null; the second
        // always launches a location-info update, even when it is null.
        if (visibleArea != null) {
            NcsScope.launchInScope(overlayController.coroutineScope, null, new AverageSpeedUpdate(overlayController, visibleArea, null), 3);
        } else {
            overlayController.removeOverlay(OverlayType.AVERAGE_SPEED_INFO);
        }
        NcsScope.launchInScope(overlayController.coroutineScope, null, new LocationInfoUpdate(overlayController, visibleArea2, null), 3);
    }

    public final void addSession(BaseCarScreen baseCarScreen) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("HSC oR " + baseCarScreen);
        sessions.add(baseCarScreen);
        // The three registries get this listener on every call, not just for the first session,
        // and removeSession unregisters it on every call too.
        gestureRegistry.addListener(this);
        visibilityTracker.addListener(this);
        locationRegistry.registerListener(this);
        // The first session sets up the overlays and surface listeners.
        if (sessions.size() == 1) {
            NavigationView navigationView = mapView;
            // mapView must be set before the first session arrives, or checkNotNull throws
            // NullPointerException here.
            Intrinsics.checkNotNull(navigationView);
            OverlayController overlayController = mapStateHandler;
            DebugLog.log("OP initialize");
            NcsScope.launchInScope(overlayController.coroutineScope, null, new OverlayInitAction(overlayController, navigationView, null), 3);
            locationTracker.addListener(this);
            ZoomThresholdTracker zoomThresholdTracker = routeOverlay;
            if (zoomThresholdTracker != null) {
                zoomThresholdTracker.listeners.add(this);
            }
        }
    }

    @Override
    public void onAreaChanged(Rect visibleAreaData) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("HSC oCLOVASAC " + visibleAreaData);
        OverlayController overlayController = mapStateHandler;
        // A null area removes the current-location overlay. Either way, the camera is then
        // re-applied for the current mode with a copy of the padding.
        if (visibleAreaData != null) {
            NcsScope.launchInScope(overlayController.coroutineScope, null, new CurrentLocationUpdate(overlayController, visibleAreaData, null), 3);
        } else {
            overlayController.removeOverlay(OverlayType.CURRENT_LOCATION);
        }
        updateCamera(Padding.copy(camera.padding));
    }

    public final void removeSession(BaseCarScreen baseCarScreen) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("HSC oP " + baseCarScreen);
        // Removing a screen that isn't in the list leaves sessions unchanged, but the three
        // registries still drop this controller.
        sessions.remove(baseCarScreen);
        gestureRegistry.removeListener(this);
        visibilityTracker.removeListener(this);
        locationRegistry.unregisterListener(this);
        // The last session gone tears the overlays and surface listeners down.
        if (sessions.isEmpty()) {
            OverlayController overlayController = mapStateHandler;
            DebugLog.log("OP rA");
            // Teardown launches StartOverlaysAction on the overlay scope, then detaches from the
            // surface manager and from the route overlay's listeners, undoing the setup in
            // addSession.
            NcsScope.launchInScope(overlayController.coroutineScope, null, new StartOverlaysAction(overlayController, null), 3);
            locationTracker.removeListener(this);
            ZoomThresholdTracker zoomThresholdTracker = routeOverlay;
            if (zoomThresholdTracker != null) {
                zoomThresholdTracker.listeners.remove(this);
            }
        }
    }

    @Override
    public void onVisibleAreaChanged2(Rect visibleAreaData) {
        OverlayController overlayController = mapStateHandler;
        // A null area removes the attribution label; otherwise the label update is launched on the
        // overlay scope.
        if (visibleAreaData != null) {
            NcsScope.launchInScope(overlayController.coroutineScope, null, new AttributionLabelUpdate(overlayController, visibleAreaData, null), 3);
        } else {
            overlayController.removeOverlay(OverlayType.ATTRIBUTION_LABEL);
        }
    }

    @Override
    public void onLocation(LocationFix locationFix) {
        Intrinsics.checkNotNullParameter(locationFix, "location");
        NavigationView navigationView = mapView;
        // A fix is used only once mapView exists: the controller unsubscribes, so later fixes are
        // ignored, and animates the camera to the fix with the same 13.0 value notifyVisibleArea
        // uses. Without a mapView, the subscription stays and the next fix tries again.
        if (navigationView != null) {
            listenerRegistry.unsubscribe(this);
            Padding paddingCopy = Padding.copy(camera.padding);
            FixedCoordinate location = locationFix.position;
            Intrinsics.checkNotNullExpressionValue(location, "getLocation(...)");
            navigationView.animateCamera(paddingCopy, location, Double.valueOf(13.0d));
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void notifyStableArea(Rect visibleArea) {
        // Stable areas are only passed to StableAreas.validateStableArea; they move neither the
        // camera nor any overlay.
        StableAreas.validateStableArea(visibleArea);
    }

    @Override
    public void onGesture() {
        // The plain gesture callbacks fall back to the interface's default implementations, and
        // only onGestureStarted changes state here.
        SurfaceEventsCallback.DefaultImpls.onGesture(this);
    }

    @Override
    public void onGestureFinished() {
        SurfaceEventsCallback.DefaultImpls.onGestureFinished(this);
    }

    @Override
    public void onGestureStarted() {
        // Any gesture start leaves tracking: mode drops to BROWSE while savedMode is kept. Then,
        // if surfaceHolder is present, its onGestureEnded receives an ActionDispatcher bound to
        // this controller.
        mode = MapMode.BROWSE;
        applyTrackingMode();
        AutoTrackingController autoTrackingController = surfaceHolder;
        if (autoTrackingController != null) {
            autoTrackingController.onGestureEnded(new ActionDispatcher(this, 13));
        }
    }

    @Override
    public void reload() {
        NavigationView navigationView = mapView;
        if (navigationView != null) {
            // Reload resets the map view first, then follows the same path as onGestureStarted:
            // BROWSE, applyTrackingMode, and the same ActionDispatcher handed to surfaceHolder.
            navigationView.resetView();
        }
        mode = MapMode.BROWSE;
        applyTrackingMode();
        AutoTrackingController autoTrackingController = surfaceHolder;
        if (autoTrackingController != null) {
            autoTrackingController.onGestureEnded(new ActionDispatcher(this, 13));
        }
    }

    @Override
    public void notifyVisibleArea(Rect visibleArea) {
        Intrinsics.checkNotNullParameter(visibleArea, "visibleArea");
        MapMode mapMode = mode;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("HSC oVAC " + visibleArea + ", " + firstAreaPending + ", " + mapMode);
        // The padding controller is first given an all-zero padding, and the padding read back
        // afterwards is copied for every camera move below.
        Padding padding = new Padding(0, 0, 0, 0);
        MapPaddingController mapPaddingController = camera;
        mapPaddingController.onPaddingChanged(padding);
        Padding padding_copy = Padding.copy(mapPaddingController.padding);
        // On the first area in browse mode, centre on the last known location or wait for a fix.
        if (firstAreaPending && mapMode == MapMode.BROWSE) {
            firstAreaPending = false;
            LastKnownLocation lastKnownLocation = locationSource.getLastKnownLocation();
            // With no last known location, the default camera is set and the controller subscribes
            // for a fix, which onLocation then uses. If mapView is null nothing happens, and
            // because the flag is already cleared this branch does not run again.
            if (lastKnownLocation == null) {
                DebugLog.log("HSC oVAC lKL: null");
                NavigationView navigationView = mapView;
                if (navigationView != null) {
                    navigationView.setDefaultCamera(padding_copy);
                    listenerRegistry.subscribe(this);
                    return;
                }
                return;
            }
            DebugLog.log("HSC oVAC h: " + lastKnownLocation.historical + ", lKL: " + lastKnownLocation);
            NavigationView navigationView2 = mapView;
            if (navigationView2 != null) {
                // Otherwise the camera animates straight to the last known location with 13.0, as
                // onLocation does for a live fix.
                navigationView2.animateCamera(padding_copy, lastKnownLocation.location, Double.valueOf(13.0d));
                return;
            }
            return;
        }
        // Later areas move the camera only in the two tracking modes; in BROWSE the current view
        // is left as it is.
        if (mapMode == MapMode.TRACKING_3D || mapMode == MapMode.TRACKING_2D) {
            updateCamera(padding_copy);
        }
    }
}
