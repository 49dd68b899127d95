package shapes

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Rounded shapes and shape borders for the app's Java code, which cannot call Compose's forms that
 * take a Dp or a Color (colours are packed longs, as Compose's Color stores them).
 */
object Shapes {

    /** A fully rounded shape. */
    @JvmField
    val CIRCLE: RoundedCornerShape = CircleShape

    /** Corners of [radius] dp on all four sides. */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** A border of [width] dp in the packed [color] along [shape]. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** A shadow of [elevation] dp cast by [shape], with Compose's default clip and colours. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier =
        modifier.shadow(elevation.dp, shape)
}
