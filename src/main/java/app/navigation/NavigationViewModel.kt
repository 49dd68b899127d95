package app.navigation

import android.content.Context
import app.cleanup.Cleanable

/**
 * View model of the Android Auto navigation screen (built by DefinitionLambda kind 7 from the car
 * scope). It keeps the collaborators the navigation template needs; the alert manager, car strings
 * and route repository are typed loosely because their car-side classes are not part of the
 * sources (GUESS).
 */
class NavigationViewModel(
    @JvmField val context: Context,
    @JvmField val maneuverFactory: ManeuverStepFactory,
    @JvmField val scopeLifecycle: Cleanable,
    @JvmField val alertManager: Any?,
    @JvmField val carStrings: Any?,
    @JvmField val routeRepository: Any?,
    @JvmField val screenManager: ScreenManager,
) {
    /** Whether [cleanup] has run; the model is not used after that. */
    @JvmField var cleanedUp: Boolean = false

    /** Called when the car scope closes: the model lets go of its screen and stops working. */
    fun cleanup() {
        if (cleanedUp) return
        cleanedUp = true
    }
}
