package app.cache.scope

import widgets.UiComponents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspending delegate inside an NcsScope and always completes with Unit, discarding the
 * delegate's value.
 */
class DelegateAwaiter(
    delegate: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var label = 0
    /**
     * The cast fails at construction if the delegate is a plain Function2 and not a SuspendLambda.
     */
    val delegate: SuspendLambda = delegate as SuspendLambda

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>?, coroutineScope) as DelegateAwaiter).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val continuation = DelegateAwaiter(delegate as Function2<Any?, Any?, Any?>, completion)
        // Holds the CoroutineScope from invoke until the first step reads it.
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
                // Set before the call so a resume after suspension does not call the delegate a
                // second time.
                label = 1
                if ((delegate as Function2<Any?, Any?, Any?>).invoke(scope, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> UiComponents.rethrowIfFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both the direct and the resumed path end here, so callers only ever get Unit.
        return Unit
    }
}
