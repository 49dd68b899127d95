package app.dashboard

import app.cache.scope.NcsScope
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished refresh action when a newer refresh is emitted, so only the
 * latest one completes.
 */
class RefreshRoutine(val controller: DashboardController) : suspend (NcsScope) -> Unit {
    override suspend operator fun invoke(
        scope: NcsScope
    ) {
        controller.repository.refreshes.collectLatest(RefreshAction(controller))
    }
}
