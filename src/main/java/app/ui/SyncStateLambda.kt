/*
 * Runs the stage 0 sticky-item check of ContinuationStep on every layout snapshot of a list and
 * writes the Boolean result into resultState.
 */
package app.ui

import listing.ListState
import androidx.compose.runtime.MutableFloatState as FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import suppliers.ValueSupplier
import kotlinx.coroutines.CoroutineScope as TaskScope

class SyncStateLambda(
    val viewModel: ListState,
    val stateFlow: FloatState,
    val speedFlow: FloatState,
    val resultState: MutableState<Any?>
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val collector = ContinuationStep(stateFlow, speedFlow, resultState, 0)
        // collect suspends until the calling scope is cancelled, re-running whenever state read by
        // the supplier changes.
        snapshotFlow(ValueSupplier(viewModel, 3)).collect(collector)
    }
}
