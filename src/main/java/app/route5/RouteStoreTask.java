/*
 * Performs LastRouteStore maintenance selected by mode. Mode 0 removes the last route: both files,
 * every preference and the cached route. Mode 1 removes the route when the time since the app was
 * destroyed exceeds the limit that RouteUsageStarter stores. Any other mode loads the declaration
 * file into the cache.
 */
package app.route5;

import widgets.UiComponents;
import debug.DebugLog;
import diagnostics.MessageLogger;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.RouteRequest;
import time.Duration;

public final class RouteStoreTask implements Runnable {
    public final int mode;
    public final LastRouteStore store;

    public RouteStoreTask(LastRouteStore store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final void run() {
        LastRouteStore store = this.store;
        switch (mode) {
            case 0: {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("LR rLR");
                Object deleted;
                try {
                    // File.delete reports an ordinary failure by returning false, which is not
                    // logged; only a thrown error, wrapped as a Result failure, reaches the log.
                    deleted = store.routeDeclarationFile.delete();
                } catch (Throwable e) {
                    deleted = kotlin.ResultKt.createFailure(e);
                }
                Throwable error = deleted instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) deleted).exception : null;
                if (error != null) {
                    ReleaseLog errorLog = ReleaseLogHolder.releaseLog;
                    MessageLogger.logPair("LR rLR deleting last route definition failed ", error.getMessage());
                }
                // clear removes every key in these prefs, the saved distance included, so
                // RouteStoreQuery mode 0 then returns Float.MIN_VALUE.
                store.prefs.edit().clear().commit();
                store.setCachedRoute(null);
                Object definitionDeleted;
                try {
                    definitionDeleted = store.routeDefinitionFile.delete();
                } catch (Throwable e) {
                    definitionDeleted = kotlin.ResultKt.createFailure(e);
                }
                Throwable definitionError = definitionDeleted instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) definitionDeleted).exception : null;
                if (definitionError != null) {
                    ReleaseLog errorLog = ReleaseLogHolder.releaseLog;
                    MessageLogger.logPair("LR rLR deleting last route declaration failed ", definitionError.getMessage());
                }
                return;
            }
            case 1: {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                MessageLogger.logPair("LR cTSCSC ", Duration.format(store.routeProvider.getTimeSinceDestroy()));
                Duration maxUsageTime = store.routeOwner;
                // With no limit set, nothing is removed. With a 12-hour limit and 13 hours since
                // destroy, the comparison is positive and the route is removed.
                if (maxUsageTime != null && Duration.compare(store.routeProvider.getTimeSinceDestroy(), maxUsageTime.rawValue) > 0) {
                    DebugLog.log("LR cTSCSC removing last route because too much time passed since last app usage");
                    store.removeLastRoute();
                }
                return;
            }
            default: {
                store.getClass();

                try {
                    RouteRequest route = new RouteRequest(store.readRoute(store.routeDeclarationFile));
                    store.setCachedRoute(route);
                } catch (Exception ex) {
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("LR lLRD " + ex);
                }
                return;
            }
        }
    }
}
