package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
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

    /**
     * A colour filter tinting with the packed [color], blended with the blend mode numbered
     * [blendMode] as Compose numbers them (the list below; 5 is SrcIn, the usual icon tint).
     */
    @JvmStatic
    fun tint(color: Long, blendMode: Int): ColorFilter {
        val mode = BLEND_MODES.getOrNull(blendMode) ?: BlendMode.SrcIn
        return ColorFilter.tint(Color(color.toULong()), mode)
    }

    private val BLEND_MODES = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
        BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
        BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
    )
}
