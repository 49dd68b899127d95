package app.calendar.jobs

import kotlinx.coroutines.flow.Flow

/** A view model that loads its items from a flow, made again when loading fails. */
abstract class RetryViewModel {
    /** A new flow of the items to show. */
    abstract fun load(): Flow<Any?>

    /** Takes in one loaded item. */
    abstract suspend fun onItem(item: Any?)
}

/** Makes the flow of [viewModel]'s items. */
class RetryAction(val viewModel: RetryViewModel) : suspend () -> Flow<Any?> {
    override suspend fun invoke(): Flow<Any?> = viewModel.load()
}

/** Hands each loaded item to [viewModel]; [kind] is kept for the callers' form. */
class RetryHandler(val viewModel: RetryViewModel, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(item: Any?) {
        viewModel.onItem(item)
    }
}
