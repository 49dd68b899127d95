package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of the state flow [source]: it shows the same values, but cannot set them.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyState(@JvmField val source: StateFlow<Any?>) : StateFlow<Any?> by source, ReadableState,
    ObservableState, StateView
