package app.map.panel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A value of a contest card (its name, dates, message, action label, ...) that the card's
 * composables collect as a state flow. [v] is the flow itself and [i] sets its value: the names
 * the contest view models use for them.
 */
class ContestState<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {

    /** This flow (the writable flow behind a card's read-only title, duration and action flags). */
    @JvmField
    val v: MutableStateFlow<T> = this

    /** Sets the value. */
    fun i(value: T) {
        this.value = value
    }
}

/** An int of a contest card kept in snapshot state (the message's string resource); [n] sets it. */
class ContestIntState(initial: Int) : MutableIntState by mutableIntStateOf(initial) {

    /** Sets the value. */
    fun n(value: Int) {
        intValue = value
    }
}
