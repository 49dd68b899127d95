package app.route5

/**
 * Reads the timestamp and the value from the dispatcher and posts them to the executor.
 */
internal suspend fun LastRouteStore.cueUpdate() {
    val width = dispatcher.getRouteRemovalDistanceCondition().toLong()
    val height = dispatcher.getRouteRemovalPassedTimeCondition().toDouble()
    // The job carries the receiver, so the executor must not run it after this store is discarded.
    val progress = executor
    val job = RouteUsageStarter(this, width, height)
    progress.execute(job)
}
