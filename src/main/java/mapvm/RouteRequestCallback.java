package mapvm;

import alternatives.NavigationStartData;

/** Callback for a navigation route request (settings applied, routes arrived); kind 0 is the settings step, 1 the route subscription. */
public class RouteRequestCallback {
    public final MapViewModel mapViewModel;
    public final NavigationStartData routeRequest;
    public final int kind;

    public RouteRequestCallback(MapViewModel mapViewModel, NavigationStartData routeRequest, int kind) {
        this.mapViewModel = mapViewModel;
        this.routeRequest = routeRequest;
        this.kind = kind;
    }
}
