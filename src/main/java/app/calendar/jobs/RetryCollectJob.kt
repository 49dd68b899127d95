/*
 * Collects from a RetryAction over the view model through FlowUtils.collectWithRetry in the given
 * scope, handing each item to a RetryHandler for the same view model.
 */
package app.calendar.jobs

import app.util.FlowUtils
import app.util.ScopeHolder

internal class RetryCollectJob(
    private val viewModel: RetryViewModel,
) {
    suspend operator fun invoke(scope: ScopeHolder) {
        FlowUtils.collectWithRetry(
            scope = scope,
            source = RetryAction(viewModel),
            onEach = RetryHandler(viewModel, 2),
        )
    }
}
