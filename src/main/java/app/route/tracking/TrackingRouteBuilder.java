package app.route.tracking;

import app.map.snap.SnapService;
import app.route5.NavigationController;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class TrackingRouteBuilder {
    public final NavigationController navigationController;
    public final SnapService snapService;

    public TrackingRouteBuilder(NavigationController navigationController, SnapService snapService) {
        this.navigationController = navigationController;
        this.snapService = snapService;
    }
}
