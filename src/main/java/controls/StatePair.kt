package controls

import androidx.compose.runtime.State

/** Two states read together: [primary] gives the first one's value, [secondary] is the second. */
class StatePair(val first: State<Any?>, val secondary: State<Any?>) {
    fun primary(): Any? = first.value
}
