package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shared plain shapes of the driving-style and dashboard cards. */
object DrivingStyleSettings2 {
    /** The rectangle (square corners). */
    @JvmField
    val rectangle: Shape = RectangleShape

    /** Same as [rectangle]. */
    @JvmField
    val rectangleShape: Shape = RectangleShape
}
