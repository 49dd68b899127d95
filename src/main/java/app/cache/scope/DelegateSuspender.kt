package app.cache.scope

import widgets.UiComponents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a SuspendLambda delegate inside an NcsScope and returns its result. It needs a
 * SuspendLambda, unlike ForwardingInvoker.
 */
class DelegateSuspender(
    delegate: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var label = 0
    /**
     * Throws ClassCastException on construction if the delegate is not a SuspendLambda.
     */
    val delegate: SuspendLambda = delegate as SuspendLambda

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>?, coroutineScope) as DelegateSuspender).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val continuation = DelegateSuspender(delegate as Function2<Any?, Any?, Any?>, completion)
        // Keeps the CoroutineScope passed to invoke so the first step can read its
        // coroutineContext.
        continuation.scope = value
        return continuation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                UiComponents.rethrowIfFailure(result)
                val coroutineScope = scope as CoroutineScope
                val scope = NcsScope(coroutineScope.coroutineContext)
                // Advanced before the delegate runs so a resume goes to the label 1 path and skips
                // the call.
                label = 1
                result = (delegate as Function2<Any?, Any?, Any?>).invoke(scope, this)
                if (result == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                UiComponents.rethrowIfFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Unlike DelegateRunner, the delegate's value is returned here instead of being replaced
        // by Unit.
        return result
    }
}
