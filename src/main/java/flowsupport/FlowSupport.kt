package flowsupport

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Shared pieces of the flow operators. */
object FlowSupport {
    /** Marks "no value seen yet"; never equal to a value of a flow. */
    @JvmField
    val NO_VALUE: Any = Any()

    /**
     * Runs [block] with [value] in [context]; [elementCount] is the number of thread context
     * elements of the context, taken once by the caller (see threading.ThreadContextUtil).
     */
    @JvmStatic
    suspend fun runInContext(context: CoroutineContext, value: Any?, elementCount: Any?, block: EmitForwarder) {
        withContext(context) {
            block.invoke(value)
        }
    }
}
