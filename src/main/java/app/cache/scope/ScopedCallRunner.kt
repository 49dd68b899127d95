package app.cache.scope

import app.map2.StyleLoadLambda
import widgets.UiComponents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block once inside an NcsScope over the caller's context and returns its result.
 */
class ScopedCallRunner(
    val block: StyleLoadLambda,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var label = 0

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>?, coroutineScope) as ScopedCallRunner).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val continuation = ScopedCallRunner(block, completion)
        // The scope passed to invoke is kept so the first invokeSuspend step can wrap its context.
        continuation.scope = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                UiComponents.rethrowIfFailure(result)
                val coroutineScope = scope as CoroutineScope
                // Only the coroutine context is reused, since the NcsScope is built from
                // coroutineContext alone.
                val scope = NcsScope(coroutineScope.coroutineContext)
                // Must come before the call: if block suspends, the next resume has to land in the
                // label 1 path.
                label = 1
                result = block.invoke(scope, this)
                if (result == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                UiComponents.rethrowIfFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // On resume this is the value the block completed with, having passed rethrowIfFailure.
        return result
    }
}
