package app.actions;

import app.map.MapActivityController;
import com.welrira.ui.activity.map.mvvm.UserChoseRouteEndAction;
import routeend.RouteEndOption;

/** Sends the driver's route-end choice from the parking panel to the map screen. */
public final class RouteEndActions {
    private RouteEndActions() {
    }

    /**
     * Posts the choice as a UserChoseRouteEndAction event (with no car park list) to the map
     * screen's event handler (MapActivityController); other listeners get nothing.
     */
    public static void dispatch(Object listener, RouteEndOption option) {
        if (listener instanceof MapActivityController) {
            ((MapActivityController) listener).dispatchEvent(new UserChoseRouteEndAction(option, null));
        }
    }
}
