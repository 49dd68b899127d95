package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Material 3 progress indicators for the app's Java composables (colours as packed longs). */
object Flavor {

    /**
     * An indeterminate circular progress indicator laid out with [modifier], in [color], with a
     * stroke [strokeWidth] dp wide; [trackColor] 0 keeps the default track, [strokeCap] 0 is a
     * butt cap (1 round, 2 square).
     */
    @JvmStatic
    fun ProgressIndicator(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: runtime.Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = modifier ?: Modifier,
                color = Color(color.toULong()),
                strokeWidth = strokeWidth.dp,
                trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = when (strokeCap) {
                    1 -> StrokeCap.Round
                    2 -> StrokeCap.Square
                    else -> StrokeCap.Butt
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
