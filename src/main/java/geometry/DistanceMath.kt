package geometry

import androidx.compose.ui.geometry.Offset
import kotlin.math.sqrt

/** Offset arithmetic used by the gesture detectors. */
object DistanceMath {
    /** a - b. */
    @JvmStatic
    fun difference(a: Offset, b: Offset): Offset = Offset(a.x - b.x, a.y - b.y)

    /** Length of the vector. */
    @JvmStatic
    fun magnitude(offset: Offset): Float = sqrt(offset.x * offset.x + offset.y * offset.y)
}
