package measure

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Density conversions for Java measure code (Compose's take the value class Dp). */
object Densities {
    /** [dp] density-independent pixels as whole pixels of [density] (rounded as Compose rounds). */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
}
