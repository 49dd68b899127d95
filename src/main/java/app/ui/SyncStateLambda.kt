package app.ui

import listing.ListState
import state.FloatState
import state.MutableValue
import state.StateFlows
import suppliers.ValueSupplier
import tasks.TaskScope

class SyncStateLambda(
    val viewModel: ListState,
    val stateFlow: FloatState,
    val speedFlow: FloatState,
    val resultState: MutableValue
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // Stage 0 of ContinuationStep computes sticky item visibility into resultState on each
        // layout change.
        val collector = ContinuationStep(stateFlow, speedFlow, resultState, 0)
        // Collection runs until the calling scope is cancelled.
        StateFlows.observe(ValueSupplier(viewModel, 3)).collect(collector)
    }
}
