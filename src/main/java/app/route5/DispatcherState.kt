package app.route5

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The first job of a LastRouteStore: waits for the remote config's maximum time (in hours) a
 * stored route may go unused, then hands it with the current time to RouteUsageStarter on the
 * store's executor, which sets the limit and runs the expiry check.
 */
class DispatcherState(private val store: LastRouteStore) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use to launch the job; the continuation is not needed. */
    constructor(store: LastRouteStore, continuation: Continuation<*>?) : this(store)

    override suspend fun invoke(scope: CoroutineScope) {
        val hours = store.dispatcher.getRouteRemovalPassedTimeCondition()
        store.executor.execute(RouteUsageStarter(store, System.currentTimeMillis(), hours))
    }
}
