package unit

import androidx.compose.ui.unit.Constraints as ComposeConstraints

/** Compose layout constraints kept in their packed (Long) form, for Java measure code. */
object Constraints {

    /**
     * The packed constraints with new bounds: bit 0 of [defaults] keeps the old min width, bit 1 the
     * old max width, bit 2 the old min height and bit 3 the old max height instead of the values
     * given.
     */
    @JvmStatic
    @JvmName("copyWith")
    fun copyWith(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): ComposeConstraints {
        val c = ComposeConstraints(constraints)
        return c.copy(
            minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
            maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
            minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
            maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight,
        )
    }

    /** The maximum width in pixels ([ComposeConstraints.Infinity] when unbounded). */
    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = ComposeConstraints(constraints).maxWidth

    /** The maximum height in pixels ([ComposeConstraints.Infinity] when unbounded). */
    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = ComposeConstraints(constraints).maxHeight
}
