/*
 * Waits until connectionState emits true and creates the owner's ioScope on Main.immediate if
 * needed. It then runs block through RunBlockCoroutine with that scope's context and returns
 * whatever block returns.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class LaunchWithScopeCoroutine(
    private val owner: AndroidAutoSession,
    private val block: suspend (CoroutineScope) -> Any?
) {
    suspend fun invokeSuspend(): Any? {
        // Suspends until the first true value, so nothing below runs before the connection is up.
        owner.connectionState.first { it == true }
        if (owner.ioScope == null) {
            owner.ioScope = coroutines.AppScope(Dispatchers.Main.immediate)
        }
        val mainScope = owner.ioScope!!
        val runBlockLambda = RunBlockCoroutine(block)
        // Blocks the calling thread until the block has run in the shared scope's context
        return runBlocking(mainScope.coroutineContext) {
            runBlockLambda.invokeSuspend(this)
        }
    }
}
