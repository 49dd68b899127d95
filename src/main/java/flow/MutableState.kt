package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow holding one value that its owner sets: collectors get the current value and every
 * later, different one. Runs on kotlinx.coroutines' own [MutableStateFlow].
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableState private constructor(private val flow: MutableStateFlow<Any?>) :
    MutableStateFlow<Any?> by flow, ReadableState, ObservableState, StateHolder {

    constructor(initialValue: Any?) : this(MutableStateFlow(initialValue))

    /**
     * Sets the value to [newState]: always when [expectedState] is null, else only when the
     * current value equals [expectedState]. Returns whether the value was set.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        if (expectedState == null) {
            flow.value = newState
            return true
        }
        return flow.compareAndSet(expectedState, newState)
    }

    override fun update(expectedValue: Any?, newValue: Any?): Boolean =
        updateState(expectedValue, newValue)

    override fun toString(): String = "MutableState($value)"

    companion object {
        /** A state over the given flow: setting the state sets the flow. */
        @JvmStatic
        fun wrap(flow: MutableStateFlow<Any?>): MutableState = MutableState(flow)
    }
}
