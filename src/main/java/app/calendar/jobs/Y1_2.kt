package app.calendar.jobs

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Material progress indicators under the short name the minified code calls them by, for callers
 * holding the app's composer ([w0.o_2]).
 */
object Y1_2 {
    /**
     * A determinate linear progress bar (Material's LinearProgressIndicator): [progress] gives the
     * filled fraction, [color] and [trackColor] are packed colours, [strokeCap] is the cap's
     * value (0 butt, 1 round, 2 square), [gapSize] the gap in dp between bar and track, and
     * [drawStopIndicator] draws the stop mark at the track's end.
     */
    @JvmStatic
    fun b(
        progress: () -> Float,
        modifier: Modifier,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: DrawScope.() -> Unit,
        composer: w0.o_2,
        changed: Int
    ) {
        val cap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        val body: @Composable () -> Unit = {
            LinearProgressIndicator(
                progress = progress,
                modifier = modifier,
                color = Color(color.toULong()),
                trackColor = Color(trackColor.toULong()),
                strokeCap = cap,
                gapSize = gapSize.dp,
                drawStopIndicator = drawStopIndicator
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
