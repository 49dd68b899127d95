package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only state flow a presenter or view model hands out: the current value, and every
 * later value to its collectors.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface ObservableState : StateFlow<Any?>
