/*
 * Runs a wrapped suspend block through ChainedSuspendLambda inside withContext with an empty
 * context, so the caller's dispatcher is kept; the block receives withContext's scope, not the
 * argument.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class ChainedSuspendLauncher(
    private val wrapped: suspend (CoroutineScope) -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        val inner = ChainedSuspendLambda(wrapped)
        withContext(EmptyCoroutineContext) {
            inner.invoke(this)
        }
    }

    /** Same as [invoke]. */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        invoke(scope)
    }
}
