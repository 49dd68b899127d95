/*
 * Runs a stored suspend lambda inside an NcsScope derived from the caller's coroutine context and
 * returns its value, either straight away or after one suspension. invoke creates a per-call copy
 * through create, which carries the scope in its field. label then records whether the delegate
 * has already been called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.cache.scope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DelegateSuspender(
    delegate: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var label = 0
    val delegate: SuspendLambda = delegate as SuspendLambda

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // A p1 that is not a CoroutineScope, or a p2 that is not a Continuation, fails with
        // ClassCastException before the copy exists.
        val coroutineScope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(coroutineScope, p2 as Continuation<Any?>) as DelegateSuspender).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = DelegateSuspender(delegate as Function2<Any?, Any?, Any?>, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        var result: Any? = outcome.getOrNull()
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                outcome.getOrThrow()
                val coroutineScope = scope as CoroutineScope
                val scope = NcsScope(coroutineScope.coroutineContext)
                label = 1
                // The copy itself is the delegate's continuation, so a result the delegate
                // produces after suspending comes back through invokeSuspend as outcome.
                result = (delegate as Function2<Any?, Any?, Any?>).invoke(scope, this)
                if (result == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                outcome.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result
    }
}
