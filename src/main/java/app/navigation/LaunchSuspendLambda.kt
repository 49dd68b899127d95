/*
 * Waits until connectionState emits true and creates the owner's shared ioScope on Main.immediate
 * if it is missing. It then launches block in that scope through ChainedSuspendLauncher and
 * returns without waiting for it. The scope argument is not used.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LaunchSuspendLambda(
    private val owner: AndroidAutoSession,
    private val block: suspend (CoroutineScope) -> Unit
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        owner.connectionState.first { it == true }
        if (owner.ioScope == null) {
            owner.ioScope = coroutines.AppScope(Dispatchers.Main.immediate)
        }
        val mainScope = owner.ioScope
        if (mainScope != null) {
            mainScope.launch {
                ChainedSuspendLauncher(block).invokeSuspend(this)
            }
        }
    }
}
