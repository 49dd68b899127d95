package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only state flow: the current value, and every later value to its collectors.
 * (Kotlin, as Java cannot implement [StateFlow].)
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface ReadableState : StateFlow<Any?>
