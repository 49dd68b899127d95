/*
 * Starts a stored suspend lambda on an NcsScope made from the given scope's coroutine context and
 * passes the lambda's result through as its own. invoke never runs this instance itself: create
 * clones it with the scope and completion, and the clone's label machine runs the delegate once
 * and handles a single resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.cache.scope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DelegateCaller(
    delegate: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var label = 0
    /**
     * Because of this cast at construction, a delegate that is not a SuspendLambda is rejected
     * with ClassCastException.
     */
    val delegate: SuspendLambda = delegate as SuspendLambda

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(coroutineScope, p2 as Continuation<Any?>) as DelegateCaller).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = DelegateCaller(delegate as Function2<Any?, Any?, Any?>, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // Seeded from the outcome so that on resume, branch 1 returns the value the delegate
        // finished with; for example, a resume with success "x" gives "x".
        var result: Any? = outcome.getOrNull()
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                outcome.getOrThrow()
                val coroutineScope = scope as CoroutineScope
                val scope = NcsScope(coroutineScope.coroutineContext)
                label = 1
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
