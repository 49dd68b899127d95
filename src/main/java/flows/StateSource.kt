package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only state flow of warnings or notifications a view model exposes.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateSource : StateFlow<Any?>
