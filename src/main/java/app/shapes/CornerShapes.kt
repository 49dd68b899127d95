package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Corner shapes for the app's Java composables, with the radii given in dp. */
object CornerShapes {
    /** A rectangle with each corner rounded by its own radius (in dp; 0 leaves a corner square). */
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
