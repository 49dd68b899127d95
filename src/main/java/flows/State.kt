package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only state flow a view model exposes: the current value, and every later value to its
 * collectors.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface State : StateFlow<Any?>
