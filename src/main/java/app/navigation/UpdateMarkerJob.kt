package app.navigation

import app.cache.scope.NcsScope
import widgets.UiComponents

/**
 * The suspend block that [NavigationCardView] launches after a visible change while it is shown
 * on the car screen: draws the card to a bitmap and emits it on the card's event channel. The
 * completion argument of the Java call is not used; the launch supplies its own.
 */
class UpdateMarkerJob(
    private val owner: NavigationCardView,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        // A failure while drawing or sending drops this bitmap; the next change sends a new one.
        try {
            val bitmap = UiComponents.drawViewToBitmap(owner)
            owner.session.emit(bitmap)
        } catch (e: Exception) {
            // dropped
        }
    }
}
