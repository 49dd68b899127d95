@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

import androidx.compose.ui.unit.Constraints as ComposeConstraints

/**
 * Compose layout constraints for Java measure code, which holds them as their packed long value.
 */
object Constraints {
    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = ComposeConstraints(constraints).maxWidth

    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = ComposeConstraints(constraints).maxHeight

    @JvmStatic
    fun getMinWidth(constraints: Long): Int = ComposeConstraints(constraints).minWidth

    @JvmStatic
    fun getMinHeight(constraints: Long): Int = ComposeConstraints(constraints).minHeight

    /**
     * A copy of [constraints] with the given bounds; each bit of [keep] keeps the original bound
     * instead (1 min width, 2 max width, 4 min height, 8 max height), as Compose's copy defaults.
     */
    @JvmStatic
    fun copyWith(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, keep: Int): Long {
        val c = ComposeConstraints(constraints)
        return c.copy(
            minWidth = if (keep and 1 != 0) c.minWidth else minWidth,
            maxWidth = if (keep and 2 != 0) c.maxWidth else maxWidth,
            minHeight = if (keep and 4 != 0) c.minHeight else minHeight,
            maxHeight = if (keep and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }
}
