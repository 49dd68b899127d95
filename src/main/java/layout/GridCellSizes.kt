package layout

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** Lazy grid cell sizes for the app's Java code, which cannot pass Compose's Dp values itself. */
object GridCellSizes {

    /** As many columns as fit, each at least [minSize] dp wide. */
    @JvmStatic
    fun adaptive(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)
}
