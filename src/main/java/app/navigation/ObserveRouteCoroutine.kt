package app.navigation

class ObserveRouteCoroutine(
    private val owner: RouteController
) {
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
