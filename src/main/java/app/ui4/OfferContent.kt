/*
 * Draws a dashboard offer's banner, inset by a screen's content padding, for Java callers.
 * `render` wraps the banner in a padded Box, and `runWith` runs that body on the Compose composer
 * taken from the app's composer.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dashboard.OfferData

/** The dashboard offer shown as a screen's content: its banner inside the screen's content padding. */
object OfferContent {

    @JvmStatic
    fun render(padding: PaddingValues, offer: OfferData, composer: runtime.Composer, changed: Int) {
        runWith(composer, changed) {
            Box(Modifier.padding(padding)) {
                UiHelper.renderOfferBanner(offer, currentComposer, 0)
            }
        }
    }

    /**
     * `runWith` casts the composable lambda to its two-argument form and calls it directly,
     * passing only bit 0 of `changed`.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
