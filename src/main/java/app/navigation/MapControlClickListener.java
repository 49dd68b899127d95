/*
 * Click handler for the car navigation screen's map controls, with the action chosen by a variant
 * number. Variants 0 and 1 zoom in and out, 2 toggles the route overview, and any other shows a
 * toast with the view model's current message text. Except for the toast, each action first
 * reports a user action and resets or starts the tracking auto-return controller. Several screen
 * fields are checked and throw if the screen has not set them yet.
 */
package app.navigation;

import androidx.car.app.CarToast;
import kotlin.jvm.internal.Intrinsics;
import app.debug.DebugLog;
import alternatives.NavigationPresenterMarker;
import androidx.car.app.CarContext;
import androidx.car.app.model.OnClickListener;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.AutoZoomController;
import app.map.ZoomThresholdTracker;

public final class MapControlClickListener implements OnClickListener {
    public final int variant;
    public final NavigationScreen screen;

    public MapControlClickListener(NavigationScreen navigationScreen, int variant) {
        this.variant = variant;
        this.screen = navigationScreen;
    }

    @Override // androidx.car.app.model.OnClickListener
    public final void onClick() {
        NavigationScreen navigationScreen = this.screen;
        // Codes: 0 zoom in, 1 zoom out, 2 toggle route overview, anything else show the message
        // toast.
        switch (this.variant) {
            case 0: {
                navigationScreen.onUserAction();
                AutoTrackingController autoTrackingController = navigationScreen.trackingAutoReturn;
                if (autoTrackingController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackingAutoReturn");
                    throw null;
                }
                // Resets the auto-return before zooming, so a manual zoom restarts its countdown.
                autoTrackingController.reset();
                NavigationPresenterMarker mapZoom = navigationScreen.mapZoom;
                if (mapZoom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapZoom");
                    throw null;
                }
                ((AutoZoomController) mapZoom).zoomIn();
                return;
            }
            case 1: {
                navigationScreen.onUserAction();
                AutoTrackingController autoTrackingController2 = navigationScreen.trackingAutoReturn;
                if (autoTrackingController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackingAutoReturn");
                    throw null;
                }
                autoTrackingController2.reset();
                ZoomThresholdTracker switcherController = navigationScreen.tiltAndBearingAutoSwitcherController;
                if (switcherController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tiltAndBearingAutoSwitcherController");
                    throw null;
                }
                // Only zoom out flags the tilt and bearing switcher for a reset; zoom in leaves it
                // alone.
                switcherController.pendingReset = true;
                NavigationPresenterMarker mapZoom2 = navigationScreen.mapZoom;
                if (mapZoom2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapZoom");
                    throw null;
                }
                ((AutoZoomController) mapZoom2).zoomOut();
                return;
            }
            case 2: {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("NS cMCAS track but clicked " + navigationScreen.inRouteOverview);
                navigationScreen.onUserAction();
                // Leaving the overview only hides it; entering it also starts the auto-return with
                // a handler of variant 3.
                if (navigationScreen.inRouteOverview) {
                    navigationScreen.hideRouteOverview();
                } else {
                    navigationScreen.showRouteOverview();
                    AutoTrackingController autoTrackingController3 = navigationScreen.trackingAutoReturn;
                    if (autoTrackingController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("trackingAutoReturn");
                        throw null;
                    }
                    autoTrackingController3.start(new NavigationActionHandler(navigationScreen, 3));
                }
                return;
            }
            default: {
                // The message must carry a text resource; a null one makes checkNotNull throw
                // before any toast.
                Integer textRes = navigationScreen.navigationViewModel.message.getValue().textRes;
                Intrinsics.checkNotNull(textRes);
                int intValue = textRes;
                CarContext carContext = navigationScreen.carContext;
                // A duration of 0 is CarToast.LENGTH_SHORT; the screen refreshes after the toast
                // is queued.
                CarToast.makeText(carContext, carContext.getString(intValue), 0).show();
                navigationScreen.refresh();
                return;
            }
        }
    }
}
