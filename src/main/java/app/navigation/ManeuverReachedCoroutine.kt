package app.navigation

import app.navigation3.Maneuver2
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the driver reaches [maneuver]: the maneuver notification ([title], [subtitle]) is
 * shown if the car screen is not visible (see ScreenRefreshCoroutine, which does the work).
 */
class ManeuverReachedCoroutine(
    private val owner: NavigationViewModel,
    private val maneuver: Maneuver2,
    private val title: String,
    private val subtitle: String,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        ScreenRefreshCoroutine(owner, maneuver, title, subtitle, null).invokeSuspend(Unit)
    }
}
