package h1

import android.content.Context
import android.view.ViewGroup

/**
 * The view group that hosts a composition (the minified compose host view): it keeps the
 * callbacks run after changes are applied ([L0]) and reports the bounds of the focused composable
 * ([x]) for focus searches that start inside it.
 */
abstract class r_2(context: Context) : ViewGroup(context) {
    @JvmField
    val L0: EndApplyListeners = EndApplyListeners()

    /** Bounds of the focused composable in this view, or null when none has focus. */
    open fun x(): androidx.compose.ui.geometry.Rect? = null

    /**
     * A position on the screen as a position in this view: both packed as two floats in one long
     * (x in the high 32 bits, y in the low 32 bits).
     */
    fun G(positionOnScreen: Long): Long {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val x = java.lang.Float.intBitsToFloat((positionOnScreen ushr 32).toInt()) - location[0]
        val y = java.lang.Float.intBitsToFloat((positionOnScreen and 0xffffffffL).toInt()) - location[1]
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }
}
