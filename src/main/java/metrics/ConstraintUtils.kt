package metrics

import androidx.compose.ui.unit.Constraints

/**
 * Compose layout constraints for Java measure code, which holds them as their packed long value.
 */
object ConstraintUtils {

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    /** Packed constraints for the given bounds. */
    @JvmStatic
    @JvmName("packConstraints")
    fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)
}
