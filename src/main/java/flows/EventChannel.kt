package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A hot flow of one-off events: each emitted value goes to the collectors present at that time.
 * Runs on kotlinx.coroutines' own [MutableSharedFlow].
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class EventChannel(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
