package graphics

import androidx.compose.ui.graphics.Color

/** Colours packed as Long (the value of a Compose Color), as the hand-written composables pass them. */
object Colors {
    /** Fully transparent. */
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    /** [color] with its alpha replaced by [alpha] (0..1). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long =
        Color(color.toULong()).copy(alpha = alpha.coerceIn(0f, 1f)).value.toLong()
}
