/*
 * Runs block as a two-argument suspend lambda: invoke makes a fresh copy through create, bound to
 * the given scope and completion. On its first pass the copy's label machine hands block an
 * NcsScope built over that scope's coroutine context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.cache.scope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class BlockInvoker(
    val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var scope: Any? = null
    var label = 0

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        // The receiving instance acts only as a template; the copy starts with a success Unit, so
        // its first pass has nothing to rethrow.
        @Suppress("UNCHECKED_CAST")
        return (create(coroutineScope, p2 as Continuation<Any?>) as BlockInvoker).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = BlockInvoker(block, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        var result: Any? = outcome.getOrNull()
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                outcome.getOrThrow()
                val coroutineScope = scope as CoroutineScope
                val scope = NcsScope(coroutineScope.coroutineContext)
                // Set before block runs, so a resume after suspension lands in branch 1 and
                // returns the resumed value; for example, a resume with success 7 yields 7.
                label = 1
                result = block.invoke(scope, this)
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
