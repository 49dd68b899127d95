/*
 * Handles a tap on one of two car-screen actions that start navigation from the host screen's
 * selected point. Kind 0 adds the point as a waypoint to the route already held, and any other
 * kind starts a fresh route to the point. Both paths log, send a route-preview tap analytics event
 * and require GPS to be available and enabled. They then ask the navigation session for start data
 * and rebuild the screen stack so a navigation screen replaces the host and any search screens. On
 * a GPS problem the status goes to the host's error handler instead.
 */
package app.navigation;

import alternatives.NavigationStartData;
import androidx.car.app.model.OnClickListener;
import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.debug.DebugLog;
import android.widget.Toast;
import app.format.Format;
import app.gps.GpsStatus;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.NavigationSession;
import app.model.RouteRequest;
import app.model.Waypoint;
import app.pointlist.PointListItem;
import app.support.NavigationData;
import app.support.ArgumentKey;
import com.welrira.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements OnClickListener {
    /**
     * Selects the branch in onClick: 0 for adding a waypoint, anything else for direct navigation.
     * It is fixed at construction.
     */
    public final int kind;
    public final NavigationHost screen;

    @Override
    public final void onClick() {
        NavigationHost myPlacesScreen = this.screen;
        NavigationStartData navStartData;

        switch(this.kind) {
            case 0:
                myPlacesScreen = this.screen;
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                DebugLog.log("SPS hAWOC");

                RouteRequest route = null;
                Format format = FirebaseEvent.format;
                FirebaseEvent event;
                // The flag is false here and true in the direct-navigation branch, so analytics
                // can tell the two actions apart.
                event = AnalyticsEvents.routePreviewDialogTapEvent(false);
                myPlacesScreen.analytics.track(event);

                GpsStatus gpsStatus = myPlacesScreen.gpsProvider.get();
                // Both flags must hold. A GPS that is enabled but unavailable, or available but
                // disabled, goes to the error handler below.
                if (gpsStatus.available && gpsStatus.enabled) {
                    route = myPlacesScreen.routeHolder.getRoute();
                    // With no route held, the tap ends after the analytics event and does nothing
                    // more.
                    if (route != null) {
                        PointListItem locationToShow = myPlacesScreen.locationToShow;
                        if (locationToShow != null) {
                            // The selected point is merged into the current route, and the session
                            // starts guidance on that combined request.
                            RouteRequest route1 = myPlacesScreen.withWaypoint(route, locationToShow);
                            NavigationStartData startData = ((NavigationSession) myPlacesScreen.navigationSession).startRoute(route1);
                            ScreenManager screenManager = myPlacesScreen.screenManager;
                            // The stack changes in a set order: the host is removed, existing
                            // navigation screens are cleared, and the new navigation screen is
                            // pushed. Only then are search screens cleared.
                            screenManager.removeScreen(myPlacesScreen);
                            screenManager.removeAllOfType(ScreenType.Navigation);
                            // The arguments carry the start data plus ADD_WAYPOINT set to true,
                            // which only this branch passes.
                            screenManager.navigateTo(ScreenType.Navigation,
                                    ArraysKt.toSet(new NavigationData[]{
                                            new NavigationData(ArgumentKey.NAVIGATION_START_DATA, startData),
                                            new NavigationData(ArgumentKey.ADD_WAYPOINT, Boolean.TRUE)}));
                            screenManager.removeAllOfType(ScreenType.Search);
                            // A duration of 0 is Toast.LENGTH_SHORT. Only the waypoint branch
                            // shows this toast.
                            Toast.makeText(myPlacesScreen.context, myPlacesScreen.context.getText(R.string.toast_going_to_destination),0).show();
                            return;
                        }
                        // locationToShow acts as an uninitialized late-init property: a null here
                        // throws UninitializedPropertyAccessException rather than skipping the
                        // action.
                        Intrinsics.throwUninitializedPropertyAccessException("locationToShow");
                        throw null;
                    }
                } else {
                    myPlacesScreen.errorHandler.handle(gpsStatus);
                }

                break;

            default:
                myPlacesScreen = this.screen;

                log = ReleaseLogHolder.releaseLog;
                DebugLog.log("SPS hSNROC");

                format = FirebaseEvent.format;
                event = AnalyticsEvents.routePreviewDialogTapEvent(true);
                myPlacesScreen.analytics.track(event);

                gpsStatus = myPlacesScreen.gpsProvider.get();
                if (gpsStatus.available && gpsStatus.enabled) {
                    PointListItem locationToShow = myPlacesScreen.locationToShow;
                    if (locationToShow != null) {
                        // Only the point's waypoint is used; this branch does not consult any held
                        // route.
                        Waypoint waypoint = locationToShow.location.location;
                        Intrinsics.checkNotNullExpressionValue(waypoint, "getLocation(...)");
                        navStartData = ((NavigationSession) myPlacesScreen.navigationSession).startRouteToDestination(waypoint);
                        ScreenManager screenManager = myPlacesScreen.screenManager;
                        screenManager.removeScreen(myPlacesScreen);
                        screenManager.removeAllOfType(ScreenType.Navigation);
                        // Unlike the waypoint branch, the arguments hold only the start data, and
                        // no toast follows.
                        screenManager.navigateTo(ScreenType.Navigation,
                                SetsKt.setOf(
                                        new NavigationData(ArgumentKey.NAVIGATION_START_DATA, navStartData)));
                        screenManager.removeAllOfType(ScreenType.Search);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("locationToShow");
                    throw null;
                } else {
                    myPlacesScreen.errorHandler.handle(gpsStatus);
                }
                break;
        }
    }

    /**
     * One class serves both actions, so the caller picks the branch by the int it passes here.
     */
    public ActionClickListener(NavigationHost myPlacesScreen, int i) {
        kind = i;
        this.screen = myPlacesScreen;
    }
}
