package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import map.controls.MapControls
import panels.MapControlButtons

/**
 * Banners and bars drawn over the map, behind the Java entries of the map screen's restart
 * lambdas (which pass the composer and changed flags explicitly).
 */
object MapBanners {

    private fun run(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }

    /**
     * The map control buttons' banner: shown while [visible]; the zoom buttons always, the other
     * buttons (tracking, sound, menu, report) only when [expanded]; a small progress indicator
     * on top while [loading].
     */
    @JvmStatic
    fun OptionalBanner(
        modifier: Modifier?,
        controls: MapControls,
        visible: Boolean,
        expanded: Boolean,
        loading: Boolean,
        composer: Composer,
        changed: Int,
    ) = run(composer, changed) {
        AnimatedVisibility(visible = visible, modifier = modifier ?: Modifier) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (loading) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                }
                MapControlButtons.ZoomButtons(controls)
                if (expanded) {
                    MapControlButtons.TrackingButton(controls)
                    MapControlButtons.SoundButton(controls)
                    MapControlButtons.MenuButton(controls)
                    MapControlButtons.ReportButton(controls)
                }
            }
        }
    }

    /**
     * The footer bar of the landscape layout: the map's bottom bar ([MapBottomBar]), shown while
     * [visible] holds true. [width] is the bar's width in dp; bit 4 of [defaults] (width left at
     * its default) uses [DEFAULT_FOOTER_WIDTH].
     */
    @JvmStatic
    fun FooterBar(
        visible: StateFlow<Boolean>,
        modifier: Modifier?,
        width: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = run(composer, changed) {
        val barWidth = if (defaults and 4 != 0) DEFAULT_FOOTER_WIDTH else width
        val shown = visible.collectAsState().value
        AnimatedVisibility(visible = shown, modifier = modifier ?: Modifier) {
            Box {
                MapBottomBar(barWidth)
            }
        }
    }

    /** Width in dp of the landscape footer bar when the caller gives none (the side column's width). */
    const val DEFAULT_FOOTER_WIDTH: Float = 360f
}
