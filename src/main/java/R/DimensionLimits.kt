package R

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

/** Java access to constraintlayout-compose's Dimension.atMost (its JVM name is mangled). */
object DimensionLimits {
    /**
     * Caps a spreading dimension at [dp] dp. The library updates the dimension in place and returns it,
     * so callers may keep using [dimension].
     */
    @JvmStatic
    fun atMost(dimension: Dimension, dp: Int): Dimension = (dimension as Dimension.Coercible).atMost(dp.dp)
}
