package app.cache.scope

import widgets.UiComponents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs delegate once inside an NcsScope over the caller's context and passes its result through.
 */
class ForwardingInvoker(
    val delegate: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Filled in by create and read only while label is 0.
     */
    var scope: Any? = null
    var label = 0

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>?, coroutineScope) as ForwardingInvoker).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val continuation = ForwardingInvoker(delegate, completion)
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
                // Only coroutineContext is carried over, so the delegate runs with the caller's
                // job and dispatcher.
                val scope = NcsScope(coroutineScope.coroutineContext)
                // Updated before the call: if the delegate suspends, the resume must skip to label
                // 1.
                label = 1
                result = delegate.invoke(scope, this)
                if (result == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                UiComponents.rethrowIfFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Either the direct return value or the resumed result, once rethrowIfFailure lets it
        // through.
        return result
    }
}
