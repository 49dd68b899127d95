package measure

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable as ComposeMeasurable

/**
 * A Compose child being measured, as Java measure code uses it: [measure] takes the packed
 * constraints long. Everything else (layout id, parent data, intrinsics) is the child's own.
 */
class Measurable(val child: ComposeMeasurable) : ComposeMeasurable by child {
    /** Measures the child within the packed [constraints]. */
    fun measure(constraints: Long): Placeable = child.measure(Constraints(constraints))
}
