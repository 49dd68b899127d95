/*
 * Reads the last saved route back from its two files and rebuilds an ActiveRoute from them.
 */
package app.route5;

import debug.DebugLog;
import app.navigation3.NavInstruction;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.RouteDefinition;
import app.model.RouteRequest;
import app.route.ActiveRoute;
import account.sync.CancellableTask;

import java.io.EOFException;
import java.io.FileNotFoundException;

public final class RouteLoader extends CancellableTask {
    public final LastRouteStore store;

    public RouteLoader(LastRouteStore store) {
        super();
        this.store = store;
    }

    @Override
    public final Object call() throws EOFException, FileNotFoundException {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("LR LROJ e");
        RouteRequest routeRequest = new RouteRequest(this.store.readRoute(this.store.routeDeclarationFile));
        RouteDefinition routeDefinition = new RouteDefinition(this.store.readRoute(this.store.routeDefinitionFile));
        return new ActiveRoute(routeRequest, routeDefinition, this.store.notifier, NavInstruction.ROUTE_STORE_OPENING_JOB);
    }
}
