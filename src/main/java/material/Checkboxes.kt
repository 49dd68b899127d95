package material

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Checkbox colours for the app's Java code (colours as packed longs); called with the composer
 * and changed flags the Compose compiler adds.
 */
object Checkboxes {

    /** Material's checkbox colours with [checked] as the colour of a checked box. */
    @JvmStatic
    @Composable
    fun colors(checked: Long): CheckboxColors =
        CheckboxDefaults.colors(checkedColor = Color(checked.toULong()))
}
