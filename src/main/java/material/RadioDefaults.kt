package material

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Radio button colours for the app's Java code (colours as packed longs); called with the
 * composer and changed flags the Compose compiler adds.
 */
object RadioDefaults {

    /** Material's radio button colours with [selected] as the selected colour. */
    @JvmStatic
    @Composable
    fun colors(selected: Long): RadioButtonColors =
        RadioButtonDefaults.colors(selectedColor = Color(selected.toULong()))
}
