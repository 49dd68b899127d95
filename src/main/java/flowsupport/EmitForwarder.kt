package flowsupport

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to [downstream]. [continuation] is unused (kept for the callers' form). */
class EmitForwarder(val downstream: FlowCollector<Any?>, val continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        downstream.emit(value)
    }
}
