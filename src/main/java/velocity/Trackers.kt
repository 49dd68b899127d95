package velocity

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker

/**
 * Compose velocity tracking for the app's Java code, which cannot call the members that take or
 * return an Offset (a Kotlin value class). Positions are packed longs: x in the high 32 bits,
 * y in the low 32 bits, each as float bits, as Offset stores them.
 */
object Trackers {

    /** Adds the sample at ([x], [y]) taken at [uptimeMillis] to both axes of [tracker]. */
    @JvmStatic
    fun addPosition(tracker: VelocityTracker, uptimeMillis: Long, x: Float, y: Float) {
        tracker.addPosition(uptimeMillis, Offset(x, y))
    }

    /** The packed position of [change]. */
    @JvmStatic
    fun position(change: PointerInputChange): Long = pack(change.position)

    /** The packed position of the historical sample [change]. */
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun position(change: HistoricalChange): Long = pack(change.position)

    /** The x of a packed position. */
    @JvmStatic
    fun x(position: Long): Float = Float.fromBits((position ushr 32).toInt())

    /** The y of a packed position. */
    @JvmStatic
    fun y(position: Long): Float = Float.fromBits((position and 0xffffffffL).toInt())

    private fun pack(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
}
