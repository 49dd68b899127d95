package app.dashboard

import app.cache.scope.NcsScope
import kotlinx.coroutines.flow.collectLatest

class SyncRoutine(val controller: DashboardController) :
    suspend (NcsScope) -> Unit {
    /**
     * Any sync still running is cancelled when a newer emission arrives; this call suspends for as
     * long as the flow is active.
     */
    override suspend operator fun invoke(scope: NcsScope) = controller.repository.syncs.collectLatest(
        SyncAction(controller)
    )
}
