package app.dashboard

import app.cache.scope.NcsScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs UpdateAction per emission, cancelling the previous run when a newer update arrives.
 */
class UpdateRoutine(val controller: DashboardController) : suspend (NcsScope) -> Unit {
    /**
     * Form used where the routine is built like a compiled suspend lambda: the trailing
     * continuation is not needed and is ignored.
     */
    constructor(controller: DashboardController, completion: kotlin.coroutines.Continuation<*>?) : this(controller)

    override suspend fun invoke(scope: NcsScope) {
        controller.repository.updates.collectLatest(UpdateAction(controller))
    }

}
