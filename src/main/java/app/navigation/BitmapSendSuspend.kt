package app.navigation

import widgets.UiComponents
import kotlinx.coroutines.CoroutineScope

class BitmapSendSuspend(
    private val owner: SpeedLimitView
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Any failure while drawing or sending is swallowed, so the bitmap is dropped silently.
        try {
            val channel = owner.eventChannel
            val bitmap = UiComponents.drawViewToBitmap(owner)
            channel.send(bitmap)
        } catch (e: Exception) {
            // swallow
        }
    }
}
