/*
 * Calls a stored suspend lambda with an NcsScope built from the caller's coroutine context and
 * completes with Unit, dropping whatever the delegate produced. invoke copies this object via
 * create for each scope and completion pair, and label tracks whether the delegate has been
 * started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.cache.scope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DelegateAwaiter(
    delegate: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var label = 0
    /**
     * The cast runs at construction, so a delegate that is not a SuspendLambda fails here with
     * ClassCastException; create casts it back to Function2 for the copy.
     */
    val delegate: SuspendLambda = delegate as SuspendLambda

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(coroutineScope, p2 as Continuation<Any?>) as DelegateAwaiter).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = DelegateAwaiter(delegate as Function2<Any?, Any?, Any?>, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                outcome.getOrThrow()
                val coroutineScope = scope as CoroutineScope
                val scope = NcsScope(coroutineScope.coroutineContext)
                // Moved to 1 first, so resuming after the delegate suspends goes to branch 1,
                // which only rethrows a failure.
                label = 1
                if ((delegate as Function2<Any?, Any?, Any?>).invoke(scope, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> outcome.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
