package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presenter.MainViewModel
import panels.MapControlButtons

/**
 * Sections of the main map layout drawn from the map screen's model ([MainViewModel]), for the
 * Java composables of that layout (which pass the changed flags first and the composer last).
 */
object MapSections {

    private fun run(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }

    /**
     * The map control buttons of the screen ([MainViewModel.getSectionState]) in a column at the
     * end edge of [modifier]'s bounds: zoom, tracking, sound, AR, menu and report, each shown
     * while its flag is set.
     */
    @JvmStatic
    fun controls(changed: Int, model: MainViewModel, modifier: Modifier?, composer: runtime.Composer) =
        run(composer.real, changed) {
            val controls = model.sectionState
            Column(
                modifier = (modifier ?: Modifier).fillMaxWidth().wrapContentWidth(Alignment.End).padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.End,
            ) {
                MapControlButtons.ZoomButtons(controls)
                MapControlButtons.TrackingButton(controls)
                MapControlButtons.SoundButton(controls)
                MapControlButtons.ArButton(controls)
                MapControlButtons.MenuButton(controls)
                MapControlButtons.ReportButton(controls)
            }
        }

    /**
     * The suggestion banner over the map: the current suggestion of the screen's navigation
     * controller ([SuggestionBanner]), in [modifier].
     */
    @JvmStatic
    fun banner(changed: Int, model: MainViewModel, modifier: Modifier?, composer: runtime.Composer) =
        run(composer.real, changed) {
            SuggestionBanner(modifier ?: Modifier, model.navigationController)
        }
}
