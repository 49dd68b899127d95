/*
 * Forwards a value to the wrapped collector only when that value is true.
 */
package app.map

import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterFlow(
    val flow: FlowCollector<Any?>,
    private val type: Int
) : FlowCollector<Any?> {
    // Passes on only the values that are true.
    override suspend fun emit(value: Any?) {
        // Every branch casts the value to Boolean, so a null or non-Boolean value throws.
        when (type) {
            0 -> if (value as Boolean) flow.emit(value)
            1 -> if (value as Boolean) flow.emit(value)
            else -> if (value as Boolean) flow.emit(value)
        }
    }
}
