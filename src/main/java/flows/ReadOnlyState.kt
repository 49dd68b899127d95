package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of the state flow [source]: it shows the same values, but cannot set them.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class ReadOnlyState(@JvmField val source: StateFlow<Any?>) : StateFlow<Any?> by source, State, StateSource
