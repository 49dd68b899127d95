package corners

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Corner shapes by radius in dp. */
object CornerShapes {
    /** All four corners rounded by [radiusDp] dp. */
    @JvmStatic
    fun rounded(radiusDp: Int): Shape = RoundedCornerShape(radiusDp.dp)
}
