package app.cache.scope

import widgets.UiComponents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspending delegate inside an NcsScope and completes with Unit whatever the delegate
 * returns.
 */
class DelegateRunner(
    delegate: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var label = 0
    /**
     * Construction throws ClassCastException unless the delegate is a SuspendLambda.
     */
    val delegate: SuspendLambda = delegate as SuspendLambda

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>?, coroutineScope) as DelegateRunner).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val continuation = DelegateRunner(delegate as Function2<Any?, Any?, Any?>, completion)
        // Keeps the CoroutineScope from invoke so the first step can build the NcsScope from its
        // context.
        continuation.scope = value
        return continuation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                UiComponents.rethrowIfFailure(result)
                val coroutineScope = scope as CoroutineScope
                val scope = NcsScope(coroutineScope.coroutineContext)
                // Set before the delegate runs so a resume takes the label 1 path instead of
                // re-invoking it.
                label = 1
                if ((delegate as Function2<Any?, Any?, Any?>).invoke(scope, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> UiComponents.rethrowIfFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The delegate's result is dropped, so this always completes with Unit.
        return Unit
    }
}
