package overlay

import app.bitmap.OverlayController
import kotlin.coroutines.Continuation

/**
 * Run in the overlay controller's scope when the car session closes ("OP c"): stops the jobs
 * that keep the speed and location overlays up to date and forgets the overlay views.
 */
class OverlayCleanupTask(
    private val controller: OverlayController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        controller.averageSpeedInfoJob?.cancel(null)
        controller.averageSpeedInfoJob = null
        controller.currentLocationJob?.cancel(null)
        controller.currentLocationJob = null
        controller.speedInfoJob?.cancel(null)
        controller.speedInfoJob = null
        controller.averageSpeedPresenter = null
        controller.currentLocationInfo = null
        controller.attributionOverlay = null
    }
}
