/*
 * Records a usage timestamp and a maximum age in hours on the route store, then queues the expiry
 * check on the store's executor.
 */
package app.route5;

import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import kotlin.time.DurationKt;
import time.Duration;
import kotlin.time.DurationUnit;

public final class RouteUsageStarter implements Runnable {
    public final LastRouteStore store;
    public final long timestamp;
    public final double hours;

    public RouteUsageStarter(LastRouteStore store, long timestamp, double hours) {

        this.store = store;
        this.timestamp = timestamp;
        this.hours = hours;
    }

    @Override
    public final void run() {

        Long boxedTimestamp = this.timestamp;
        LastRouteStore store = this.store;
        store.cachedTimestamp = boxedTimestamp;
        DurationUnit unit = DurationUnit.HOURS;
        // The limit is stored before the check is queued because RouteStoreTask mode 1 reads
        // routeOwner; e.g. hours 0.5 becomes a 30-minute limit.
        Duration maxUsageTime = store.routeOwner = new Duration(DurationKt.toDuration(this.hours, unit));
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("LR gRCP " + store.cachedTimestamp + ", " + maxUsageTime);
        RouteStoreTask routeStoreTask = new RouteStoreTask(store, 1);
        store.executor.execute(routeStoreTask);
    }

}
