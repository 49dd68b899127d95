/*
 * Wraps a suspend block taking a CoroutineScope so that invoke simply calls it.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope

class ChainedSuspendLambda(
    private val wrapped: suspend (CoroutineScope) -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        wrapped(scope)
    }
}
