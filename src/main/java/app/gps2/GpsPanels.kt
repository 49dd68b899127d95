package app.gps2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.welrira.market.R

/**
 * The GPS bar of the map as a composable: shown while the position is not fixed yet, it says
 * "Fixing position…" beside a small progress indicator. Called from the app's Java restart
 * lambdas with the composer passed explicitly.
 */
object GpsPanels {

    @JvmStatic
    fun renderGpsPanel(modifier: Modifier?, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            Surface((modifier ?: Modifier).fillMaxWidth(), color = MaterialTheme.colorScheme.surfaceVariant) {
                Row(
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                    Text(stringResource(R.string.gps_connecting_s_fixing_position), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * The GPS bar over the map's bottom edge in a column ([scope]) of the map layout: the bar of
     * [renderGpsPanel], shown while [visible].
     */
    @JvmStatic
    fun renderOverlay(scope: androidx.compose.foundation.layout.ColumnScope, modifier: Modifier?, visible: Boolean, composer: w0.o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            if (visible) {
                renderGpsPanel(modifier, w0.o_2(androidx.compose.runtime.currentComposer), 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
