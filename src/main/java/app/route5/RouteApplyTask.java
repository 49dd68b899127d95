/*
 * Applies a RouteRequest to a LastRouteStore, with the action chosen by mode: modes 0 and 2 set
 * the cached route, and mode 1 first stores the declaration file.
 */
package app.route5;

import app.model.RouteRequest;

public final class RouteApplyTask implements Runnable {
    public final int mode;
    public final LastRouteStore store;
    public final RouteRequest route;

    public RouteApplyTask(LastRouteStore store, RouteRequest route, int mode) {
        this.mode = mode;
        this.store = store;
        this.route = route;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.store.setCachedRoute(this.route);
                return;
            case 1: {
                LastRouteStore store = this.store;
                RouteRequest route = this.route;
                // Hands storeRoute a mode-2 task for the same route as its follow-up, which sets
                // the cached route.
                store.storeRoute("oCRDC declaration", store.routeDeclarationFile, route, new RouteApplyTask(store, route, 2));
                return;
            }
            default:
                this.store.setCachedRoute(this.route);
                return;
        }
    }
}
