package app.navigation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ObserveRouteCoroutine(
    private val owner: RouteController
) : Function2<Any?, Any?, Any?> {
    /** The form Java callers launch as a coroutine body; the completion argument is not used. */
    constructor(owner: RouteController, completion: Continuation<*>?) : this(owner)

    /**
     * Runs [invokeSuspend] as the body of a launched coroutine: the scope is not used and the
     * second argument is the continuation of the launched coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        this::invokeSuspend.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /**
     * Suspends for as long as the route updates keep coming.
     */
    suspend fun invokeSuspend() {
        val flow = owner.routeStore.updates()
        // The second argument is passed to the collector as zero.
        val collectorLambda = RouteUpdateCollector(owner, 0)
        // The flow never completes, so this collects for the lifetime of the coroutine
        flow.collect(collectorLambda)
    }
}
