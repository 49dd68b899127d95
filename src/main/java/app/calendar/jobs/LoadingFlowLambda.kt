/*
 * Marks the controller busy, runs a user-input load request inside a nested coroutine scope, then
 * clears the flag.
 */
package app.calendar.jobs

import app.gestures.LoadingState
import app.map.coroutines.LoadRequest
import app.map.coroutines.LoadSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

private suspend fun loadingFlow(controller: LoadingController, state: LoadingState, scope: CoroutineScope) {
    controller.busy.value = true
    coroutineScope(LoadRequest(LoadSource.UserInput, controller.loader, state, controller.requestScope))
    // Reached only after coroutineScope returns, so busy reads true for the whole load.
    controller.busy.value = false
}
