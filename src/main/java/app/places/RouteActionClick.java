package app.places;

import app.map.MapViewModel;
import app.route5.SavedRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The actions of the last-route card of the places list, like app.di.RouteActionCallback does for
 * the route panel: variant 0 shows the route's details, 1 edits the route, 2 deletes it. Each goes
 * to the map view model the presenter is attached to and does nothing before one is attached.
 */
public final class RouteActionClick implements Function0 {
    public final PlacesPresenter owner;
    public final SavedRoute route;
    public final int variant;

    public RouteActionClick(PlacesPresenter owner, SavedRoute route, int variant) {
        this.owner = owner;
        this.route = route;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        MapViewModel mapViewModel = this.owner.listener;
        if (mapViewModel != null) {
            switch (this.variant) {
                case 1:
                    mapViewModel.editRoute(this.route);
                    break;
                case 2:
                    mapViewModel.deleteRoute(this.route);
                    break;
                default:
                    mapViewModel.showRouteDetails(this.route, null);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
