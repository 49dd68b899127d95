package app.util4

import androidx.compose.ui.unit.Constraints

/** Reads Compose layout constraints kept in their packed (Long) form. */
object HazeCalculator {

    /**
     * Whether the packed constraints are "zero": none delivered yet (0) or a box that allows no
     * width or no height.
     */
    @JvmStatic
    fun isZero(constraints: Long): Boolean {
        if (constraints == 0L) return true
        val c = Constraints(constraints)
        return c.maxWidth == 0 || c.maxHeight == 0
    }

    /** The maximum width in pixels ([Constraints.Infinity] when unbounded). */
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    /** The maximum height in pixels ([Constraints.Infinity] when unbounded). */
    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
