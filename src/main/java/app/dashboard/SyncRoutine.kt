package app.dashboard

import app.cache.scope.NcsScope
import kotlinx.coroutines.flow.collectLatest

class SyncRoutine(val controller: DashboardController) :
    suspend (NcsScope) -> Unit {
    /**
     * Form used where the routine is built like a compiled suspend lambda: the trailing
     * continuation is not needed and is ignored.
     */
    constructor(controller: DashboardController, completion: kotlin.coroutines.Continuation<*>?) : this(controller)

    /**
     * Any sync still running is cancelled when a newer emission arrives; this call suspends for as
     * long as the flow is active.
     */
    override suspend operator fun invoke(scope: NcsScope) = controller.repository.syncs.collectLatest(
        SyncAction(controller)
    )
}
