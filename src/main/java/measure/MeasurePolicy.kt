@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package measure

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable as ComposeMeasurable
import androidx.compose.ui.layout.MeasurePolicy as ComposeMeasurePolicy

/**
 * A Compose [ComposeMeasurePolicy] that Java can implement: Compose's measure takes the value
 * class Constraints (a mangled JVM name Java cannot override), so this forwards it to
 * [measure] with the raw constraints long and the children wrapped as [Measurable] (whose
 * measure takes that long too).
 */
interface MeasurePolicy : ComposeMeasurePolicy {
    /** Measures [measurables] (each a [Measurable]) within the packed [constraints]. */
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<ComposeMeasurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables.map { Measurable(it) }, constraints.value)
}
