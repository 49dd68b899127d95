package app.dashboard

import app.cache.scope.NcsScope
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished refresh action when a newer refresh is emitted, so only the
 * latest one completes.
 */
class RefreshRoutine(val controller: DashboardController) : suspend (NcsScope) -> Unit {
    /**
     * Form used where the routine is built like a compiled suspend lambda: the trailing
     * continuation is not needed and is ignored.
     */
    constructor(controller: DashboardController, completion: kotlin.coroutines.Continuation<*>?) : this(controller)

    override suspend operator fun invoke(
        scope: NcsScope
    ) {
        controller.repository.refreshes.collectLatest(RefreshAction(controller))
    }
}
