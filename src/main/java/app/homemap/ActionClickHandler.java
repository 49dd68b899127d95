/*
 * Handles clicks on the map action strip built by ActionStripFactory. The index each handler was
 * created with selects one of three jobs: cycle the tracking mode, zoom the map in, or zoom it
 * out. All of them go through the factory's BrowseMapController. Each branch reads or writes that
 * controller's shared state: mode, savedMode, the first session, surfaceHolder, locationLayer and
 * routeOverlay. A nullable collaborator that is absent is skipped, so a click before it is set
 * does nothing for that part.
 */
package app.homemap;

import androidx.car.app.model.OnClickListener;

import errors.ArgumentChecker;

import app.navigation.AutoTrackingController;
import app.navigation.BaseCarScreen;

import app.map.AutoZoomController;
import app.map.ZoomThresholdTracker;

import alternatives.NavigationPresenterMarker;

import camera.Padding;

import kotlin.collections.CollectionsKt;

import debug.DebugLog;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class ActionClickHandler implements OnClickListener {
    public final int action;
    public final ActionStripFactory factory;

    public ActionClickHandler(ActionStripFactory actionStripFactory, int i) {
        this.action = i;
        this.factory = actionStripFactory;
    }

    @Override
    public final void onClick() {
        ActionStripFactory actionStripFactory = this.factory;
        // Index 0 is the tracking button, 1 zooms in, and any other value zooms out; the factory
        // passes 2 for zoom out.
        switch (this.action) {
            case 0: {
                // Cycles the tracking mode and remembers the chosen one.
                BrowseMapController controller = actionStripFactory.controller;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("HSC oTBC");
                MapMode mapMode = controller.mode;
                int iOrdinal = mapMode.ordinal();
                // The cycle is keyed on the mode's ordinal. Ordinal 0 switches to TRACKING_3D, 1
                // switches to TRACKING_2D, and 2 restores savedMode; any other ordinal throws
                // ArgumentChecker. savedMode is written whenever a tracking mode is picked, so a
                // restore returns the last one chosen.
                if (iOrdinal != 0) {
                    if (iOrdinal == 1) {
                        controller.mode = MapMode.TRACKING_2D;
                        controller.savedMode = MapMode.TRACKING_2D;
                    } else {
                        if (iOrdinal != 2) {
                            throw new ArgumentChecker();
                        }
                        controller.mode = controller.savedMode;
                    }
                } else {
                    controller.mode = MapMode.TRACKING_3D;
                    controller.savedMode = MapMode.TRACKING_3D;
                }
                // applyTrackingMode sets the zoom controller's navigating flag and invalidates the
                // first session. updateCamera then moves the camera in 3D or 2D using a copy of
                // the current padding.
                controller.applyTrackingMode();
                controller.updateCamera(Padding.copy(controller.camera.padding));
                break;
            }
            case 1: {
                BrowseMapController controller = actionStripFactory.controller;
                BaseCarScreen baseCarScreen = (BaseCarScreen) CollectionsKt.firstOrNull(controller.sessions);
                if (baseCarScreen != null) {
                    baseCarScreen.notifyListeners();
                }
                AutoTrackingController autoTrackingController = controller.surfaceHolder;
                if (autoTrackingController != null) {
                    // The zoom below goes through a cast, so locationLayer must be an
                    // AutoZoomController at runtime or ClassCastException is thrown.
                    autoTrackingController.markGestureTime();
                }
                NavigationPresenterMarker navigationPresenterMarker = controller.locationLayer;
                if (navigationPresenterMarker != null) {
                    ((AutoZoomController) navigationPresenterMarker).zoomIn();
                }
                break;
            }
            default: {
                BrowseMapController controller = actionStripFactory.controller;
                BaseCarScreen baseCarScreen = (BaseCarScreen) CollectionsKt.firstOrNull(controller.sessions);
                if (baseCarScreen != null) {
                    baseCarScreen.notifyListeners();
                }
                ZoomThresholdTracker zoomThresholdTracker = controller.routeOverlay;
                if (zoomThresholdTracker != null) {
                    // Zoom out differs from zoom in only by also flagging the route overlay's
                    // threshold tracker for a pending reset.
                    zoomThresholdTracker.pendingReset = true;
                }
                AutoTrackingController autoTrackingController = controller.surfaceHolder;
                if (autoTrackingController != null) {
                    autoTrackingController.markGestureTime();
                }
                NavigationPresenterMarker navigationPresenterMarker = controller.locationLayer;
                if (navigationPresenterMarker != null) {
                    ((AutoZoomController) navigationPresenterMarker).zoomOut();
                }
                break;
            }
        }
    }
}
