package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that runs an action on each value of its upstream and then passes the value on (as
 * Kotlin's onEach does). The action is a suspending (value) -> Any? as Java gives it: a Function2
 * taking the value and the continuation (for example a bound function reference of arity 2).
 * kind is the operator variant the caller asked for (3 = run the action before emitting).
 */
class FlowMapper(
    private val upstream: Flow<Any?>,
    action: Function2<Any?, Any?, Any?>,
    val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val block = action as suspend (Any?) -> Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            block(value)
            collector.emit(value)
        }
    }
}
