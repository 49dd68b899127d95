package app.navigation

import androidx.car.app.navigation.model.NavigationTemplate
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes [message] as the navigation info of [owner] on the main thread; the navigation screen
 * observes it and rebuilds its template.
 */
class ShowNavigationInfoCoroutine(
    private val owner: NavigationViewModel,
    private val message: NavigationTemplate.NavigationInfo,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        owner.navigationInfo.setValue(message)
    }
}
