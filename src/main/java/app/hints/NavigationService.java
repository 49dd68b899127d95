package app.hints;

import app.route5.NavigationController;

/**
 * The navigation part of the bound core service as the map screen reaches it: the navigation
 * controller that holds the route download scheduler and the route storage.
 */
public final class NavigationService {
    public final NavigationController navigationController;

    public NavigationService(NavigationController navigationController) {
        this.navigationController = navigationController;
    }

    /** The user's last known location, as the parking payment is made for it. */
    public final o0.LocationTracker locationTracker = new o0.LocationTracker();
}
