package app.permissions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.welrira.market.R

/**
 * The fixed parts of the battery-saver prompt screen (BatteryOptimizationPromptActivity's
 * scaffold): its title bar and the hint under the content.
 */
object BatteryPromptSingletons {

    private val title: @Composable () -> Unit = {
        Text(
            stringResource(R.string.miui_turn_off_battery_saving_title),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            style = MaterialTheme.typography.titleLarge
        )
    }

    private val hint: @Composable () -> Unit = {
        Text(
            stringResource(R.string.miui_battery_saver_message2),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }

    /** The title bar: "Battery saving". */
    @JvmField
    val topBar: ComposableLambda = composableLambdaInstance(-1195470316, false, title)

    /** The bottom bar: the hint to choose "No restrictions" for the app. */
    @JvmField
    val bottomBar: ComposableLambda = composableLambdaInstance(-1195470315, false, hint)
}
