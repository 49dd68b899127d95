package app.navigation

import app.cache.scope.NcsScope
import widgets.UiComponents

/**
 * The suspend block that [SpeedLimitView] launches after each visible change: draws the view to a
 * bitmap and emits it on the view's event channel. The completion argument of the Java call is not
 * used; the launch supplies its own.
 */
class BitmapSendSuspend(
    private val owner: SpeedLimitView,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        // Any failure while drawing or sending is swallowed, so the bitmap is dropped silently.
        try {
            val channel = owner.eventChannel
            val bitmap = UiComponents.drawViewToBitmap(owner)
            channel.emit(bitmap)
        } catch (e: Exception) {
            // swallow
        }
    }
}
