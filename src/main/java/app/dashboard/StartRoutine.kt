package app.dashboard

import app.cache.scope.NcsScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the starts flow is active; a newer start cancels the StartAction still running
 * for the previous one.
 */
class StartRoutine(val controller: DashboardController) :
    suspend (NcsScope) -> Unit {
    /**
     * Form used where the routine is built like a compiled suspend lambda: the trailing
     * continuation is not needed and is ignored.
     */
    constructor(controller: DashboardController, completion: kotlin.coroutines.Continuation<*>?) : this(controller)


    override suspend fun invoke(
        scope: NcsScope
    ) {
        controller.events.starts.collectLatest(StartAction(controller))
    }
}
