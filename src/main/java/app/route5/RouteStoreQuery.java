/*
 * Reads from a LastRouteStore by mode: 0 returns the saved distance, 1 returns a loader for the
 * saved route, and any other mode returns the cached route.
 */
package app.route5;

import java.util.concurrent.Callable;

public final class RouteStoreQuery implements Callable {
    public final int mode;
    public final LastRouteStore store;

    public RouteStoreQuery(LastRouteStore store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                // Float.MIN_VALUE comes back when the key is absent, for example after
                // RouteStoreTask mode 0 clears the prefs.
                return this.store.prefs.getFloat("prefs.distance_left", Float.MIN_VALUE);
            case 1: {
                LastRouteStore store = this.store;
                return store.routeDeclarationFile.exists() && store.routeDefinitionFile.exists() ? new RouteLoader(store) : null;
            }
            default:
                return this.store.cachedRoute;
        }
    }
}
