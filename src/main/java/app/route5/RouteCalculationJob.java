/*
 * Background task that rebuilds the route remembered by a RouteRestorer. call reads the saved
 * request under the restorer's lock and submits a SpeedLimitJob with a fresh future to the
 * restorer's executor. It then blocks until that future completes and returns its value as an
 * ActiveRoute. NavigationController.onValue passes such results to routeRequestJob rather than to
 * notifyRouteChanged.
 */
package app.route5;

import account.sync.CancellableTask;
import app.dispatch4.SpeedLimitJob;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.RouteRequest;
import app.route.ActiveRoute;
import debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public final class RouteCalculationJob extends CancellableTask {
    public final RouteRestorer restorer;

    public RouteCalculationJob(RouteRestorer routeRestorer) {
        this.restorer = routeRestorer;
    }

    @Override // account.sync.CancellableTask
    public Object call() throws InterruptedException, ExecutionException {
        CompletableFuture completableFuture = new CompletableFuture();
        RouteRestorer routeRestorer = this.restorer;
        synchronized (routeRestorer.lock) {
            RouteRequest routeRequest = routeRestorer.declaration;
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            DebugLog.log("RR RROJ e " + routeRequest);
            routeRestorer.execute(new SpeedLimitJob(routeRestorer, routeRequest, completableFuture, 15));
        }
        // Blocks outside the restorer lock. A null result fails the not-null check, and an
        // exceptional completion is thrown as ExecutionException.
        Object obj = completableFuture.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (ActiveRoute) obj;
    }
}
