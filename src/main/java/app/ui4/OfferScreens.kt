/*
 * Draws one dashboard offer's screen for Java callers. `offerScreen` builds a composable body and
 * invokes it on the given composer. The body collects the offer details' title and subtitle flows
 * as state, so the screen recomposes whenever either emits.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The offer screens of the dashboard. */
object OfferScreens {

    /**
     * One offer's screen inside [padding]: its banner (icon and name) and below it the offer's
     * title and subtitle from its details, scrollable when they do not fit.
     */
    @JvmStatic
    fun offerScreen(padding: androidx.compose.foundation.layout.PaddingValues, offer: app.dashboard.OfferData, composer: Composer, changed: Int) {
        // `offerScreen` is not itself composable, so its composable calls live in this lambda,
        // which the passed composer then runs.
        val body: @Composable () -> Unit = {
            val details = offer.detailsViewModel
            @Suppress("UNCHECKED_CAST")
            val title by (details.titleState as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
            @Suppress("UNCHECKED_CAST")
            val subtitle by (details.subtitleState as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
            androidx.compose.foundation.layout.Column(
                Modifier.padding(padding).fillMaxWidth()
                    .verticalScroll(androidx.compose.foundation.rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
            ) {
                // With `changed` 0, the `(changed & 6) == 0` test in `renderOfferBanner` holds, so
                // the banner compares `offer` itself before it can skip.
                UiHelper.renderOfferBanner(offer, androidx.compose.runtime.currentComposer, 0)
                (title as? String)?.takeIf { it.isNotEmpty() }?.let {
                    // A title that is null, empty or not a String draws no line. The subtitle
                    // below follows the same rule.
                    Text(it, style = MaterialTheme.typography.titleLarge)
                }
                (subtitle as? String)?.takeIf { it.isNotEmpty() }?.let {
                    Text(it, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        // Only bit 0 of `changed` reaches the body.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }
}
