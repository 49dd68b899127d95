package app.dashboard

import app.cache.scope.NcsScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs UpdateAction per emission, cancelling the previous run when a newer update arrives.
 */
class UpdateRoutine(val controller: DashboardController) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        controller.repository.updates.collectLatest(UpdateAction(controller))
    }

}
