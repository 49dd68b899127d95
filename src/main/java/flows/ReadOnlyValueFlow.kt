package flows

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of the state flow [source]: it shows the same values, but cannot set them.
 */
class ReadOnlyValueFlow(source: StateFlow<Any?>) : ReadOnlyState(source)
