package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * Colour arithmetic for the app's Java code, on colours packed into longs as Compose's Color
 * stores them.
 */
object Graphics {

    /** [foreground] drawn over [background]: the colour seen where both overlap. */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
