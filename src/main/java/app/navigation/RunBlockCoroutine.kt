/*
 * Calls block with the given scope and returns its result unchanged.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope

class RunBlockCoroutine(
    private val block: suspend (CoroutineScope) -> Any?
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        return block.invoke(scope)
    }
}
