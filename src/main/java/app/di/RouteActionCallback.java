/*
 * A zero-argument callback that binds a RoutePresenter2 and a SavedRoute to one route action
 * picked by variant. Variant 0 goes through the presenter's own showRouteDetails with no dialog
 * data, so the feature-flag check there applies. Variants 1 and 3 edit the route, 2 deletes it,
 * and any other value shows details directly on the presenter's view.
 */
package app.di;

import app.map.MapViewModel;
import app.route5.SavedRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteActionCallback implements Function0 {
    public final int variant;
    public final RoutePresenter2 owner;
    public final SavedRoute route;

    public RouteActionCallback(RoutePresenter2 routePresenter2, SavedRoute savedRoute, int i) {
        this.variant = i;
        this.owner = routePresenter2;
        this.route = savedRoute;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.owner.showRouteDetails(this.route, null);
                break;
            // Every case except 0 reads owner.view when invoked, not when the callback is built,
            // and skips the call if the view is null.
            case 1: {
                MapViewModel mapViewModel = this.owner.view;
                if (mapViewModel != null) {
                    mapViewModel.editRoute(this.route);
                }
                break;
            }
            case 2: {
                MapViewModel mapViewModel = this.owner.view;
                if (mapViewModel != null) {
                    mapViewModel.deleteRoute(this.route);
                }
                break;
            }
            case 3: {
                MapViewModel mapViewModel = this.owner.view;
                if (mapViewModel != null) {
                    mapViewModel.editRoute(this.route);
                }
                break;
            }
            // Calling the view directly means this action does not pass back through
            // RoutePresenter2.showRouteDetails and its dialog branch.
            default: {
                MapViewModel mapViewModel2 = this.owner.view;
                if (mapViewModel2 != null) {
                    mapViewModel2.showRouteDetails(this.route, null);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
