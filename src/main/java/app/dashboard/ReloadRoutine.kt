package app.dashboard

import app.cache.scope.NcsScope
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest drops a reload in progress when another arrives, so ReloadAction must tolerate
 * cancellation partway.
 */
class ReloadRoutine(val controller: DashboardController) :
    suspend (NcsScope) -> Unit {
    /**
     * Form used where the routine is built like a compiled suspend lambda: the trailing
     * continuation is not needed and is ignored.
     */
    constructor(controller: DashboardController, completion: kotlin.coroutines.Continuation<*>?) : this(controller)

    override suspend operator fun invoke(
        scope: NcsScope
    ) {
        controller.stateHolder.reloads.collectLatest(ReloadAction(controller))
    }
}
