/*
 * Saves an ActiveRoute in steps chained through the store. Mode 0 writes the definition file and
 * passes along a mode-1 task. That task writes the declaration file and passes along a
 * RouteApplyTask that caches the declaration.
 */
package app.route5;

import app.model.RouteRequest;
import app.route.ActiveRoute;

import java.io.File;

public final class RouteSaveTask implements Runnable {
    public final int mode;
    public final ActiveRoute route;
    public final LastRouteStore store;

    /**
     * Argument order selects the mode: (route, store) builds mode 1, the declaration step, while
     * (store, route) builds mode 0, the definition step.
     */
    public RouteSaveTask(ActiveRoute route, LastRouteStore store) {
        this.mode = 1;
        this.route = route;
        this.store = store;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LastRouteStore store = this.store;
                File definitionFile = store.routeDefinitionFile;
                ActiveRoute route = this.route;
                // Once the definition is stored, the declaration is stored next
                store.storeRoute("sLR definition", definitionFile, route.definition, new RouteSaveTask(route, store));
                return;
            }
            default: {
                RouteRequest declaration = this.route.declaration;
                LastRouteStore store = this.store;
                store.storeRoute("sLR declaration", store.routeDeclarationFile, declaration, new RouteApplyTask(store, declaration, 0));
                return;
            }
        }
    }

    /**
     * Entry point for a full save, starting from the definition step.
     */
    public RouteSaveTask(LastRouteStore store, ActiveRoute route) {
        this.mode = 0;
        this.store = store;
        this.route = route;
    }
}
