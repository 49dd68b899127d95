package formatting

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import java.text.SimpleDateFormat

/**
 * Text helpers of the POI cards along the route: the shared date format, the metre step a short
 * distance is shown in, and a value shown in a colour followed by its unit.
 */
object Formatters {
    /** The app's "dd.MM.yyyy HH:mm" format (app.support.DateFormatter.DATE_FORMAT). */
    @JvmField
    val DATE_FORMAT: SimpleDateFormat = app.support.DateFormatter.DATE_FORMAT

    /**
     * A distance in kilometres as (step, metres): the step is 10 m below 500 m, 50 m below
     * 1000 m and 100 m above, the same granularity com.welrira.utils.Strings.formatDistance uses.
     * For example 0.27 km gives (10, 270) and 0.62 km gives (50, 620).
     */
    @JvmStatic
    fun splitDistance(distanceKm: Double): Pair<Int, Int> {
        val metres = (distanceKm * 1000).toInt()
        val step = when {
            metres < 500 -> 10
            metres < 1000 -> 50
            else -> 100
        }
        return Pair(step, metres)
    }

    /**
     * [value] drawn in the colour given as a packed Compose colour value ([Color.value]), then a
     * space and [unit] in the surrounding style, e.g. "250 m".
     */
    @JvmStatic
    fun formatValue(color: Long, value: String, unit: String): AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = Color(color.toULong()))) {
            append(value)
        }
        append(" ")
        append(unit)
    }
}
