package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Makes the state flows and event flows the view models hold.
 */
object CoroutineHelpers {

    /** A new state flow holding [initialValue]. */
    @JvmStatic
    fun of(initialValue: Any?): MutableState = MutableState(initialValue)

    /** Same as [of]. */
    @JvmStatic
    fun createState(initialValue: Any?): MutableState = MutableState(initialValue)

    /** Same as [of]. */
    @JvmStatic
    fun mutableState(initialValue: Any?): MutableState = MutableState(initialValue)

    /**
     * A read-only state flow of the latest value of [upstream], collected in [scope] while
     * [started] says so; [initialValue] until the first value comes. Its [ReadOnlyState.source]
     * is the [MutableState] that holds the value.
     */
    @JvmStatic
    fun stateIn(upstream: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): ReadOnlyState {
        val state = MutableState(initialValue)
        scope.launch {
            started.command(state.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                when (command) {
                    SharingCommand.START -> upstream.collect { state.value = it }
                    SharingCommand.STOP -> Unit
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initialValue
                }
            }
        }
        return ReadOnlyState(state)
    }

    /**
     * A new event flow keeping [replay] past values for new collectors and [extraBufferCapacity]
     * more for slow ones; [onBufferOverflow] (null: suspend the sender) says what a full buffer
     * does. [defaults] has bit 1, 2 and 4 set for each of the three left at its default
     * (0, 0, suspend).
     */
    @JvmStatic
    fun createChannel(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): EventChannel {
        val replayCount = if (defaults and 1 != 0) 0 else replay
        val extra = if (defaults and 2 != 0) 0 else extraBufferCapacity
        val overflow = if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        return EventChannel(MutableSharedFlow(replayCount, extra, overflow))
    }
}
