package flow

import app.ui.ContinuationStep
import flowsupport.FlowSupport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The values of [upstream] with consecutive repeats left out: the first value is always passed
 * on, later ones only when unequal to the last one passed on.
 */
class DistinctValueFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val last = Ref.ObjectRef<Any?>()
        last.element = FlowSupport.NO_VALUE
        upstream.collect(ContinuationStep(this, last, collector, 4))
    }
}
