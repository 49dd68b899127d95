package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material 3 dividers for Java callers holding the app's composer; colours are packed Color values. */
object Dividers {
    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * A horizontal line [thicknessDp] dp thick in [color] (Color.value bits). Bit 1 of [defaults]
     * means the default thickness, bit 2 the default colour.
     */
    @JvmStatic
    fun horizontal(modifier: Modifier?, thicknessDp: Float, color: Long, composer: runtime.Composer, changed: Int, defaults: Int) {
        runWith(composer, changed) {
            HorizontalDivider(
                modifier = modifier ?: Modifier,
                thickness = if (defaults and 2 != 0) DividerDefaults.Thickness else thicknessDp.dp,
                color = if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
    }
}
