/*
 * Wraps a flow-like source and chooses how to collect it by a numeric kind that is fixed at
 * construction. The policy is cast to whatever type that kind expects.
 */
package app.datetime

import app.util.RetryPredicate
import app.ui.LocationProvider2
import network.constraints.MappingCollector
import network.constraints.StateFlowBuilder
import xh.H_2
import xh.N_2
import xh.f_2
import xh.g_2
import yh.n_2

/**
 * Collects [upstream] in the way selected by [kind]; kind 1 collects it again after
 * a failure for as long as [policy] allows.
 */
class FlowMapper(val upstream: f_2, useCaseObj: Any, useCaseCode: Int) : f_2{
    val policy: Any
    val kind: Int

    init {
        policy=useCaseObj
        kind=useCaseCode
    }
    override suspend fun b(g: g_2) {
        when(kind){
            0 -> {upstream.b(MappingCollector(8,g, policy as EntryItem))}
            1 -> {
                // attempt counts past retries and is checked before it is incremented. A predicate
                // that allows attempt < 2 collects up to three times, then rethrows the third
                // failure.
                var attempt = 0L
                // A non-null result from H_2.e is treated as the failure of that collection.
                var y:Throwable? = H_2.e(upstream as StateFlowBuilder,g)

                while(y != null){
                    if((policy as RetryPredicate).shouldRetry(g,y,attempt)){
                        attempt++
                        y= H_2.e(upstream as StateFlowBuilder,g)
                    } else {
                        throw y
                    }
                }
            }
            2 -> { (upstream as n_2).b(LocationProvider2(
                Uf.t_2(), g, policy as N_2, 5)
            )
            }
            else -> { upstream.b(MappingCollector(10,g, policy))

            }
        }

    }
}
