package app.ui.layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * The scope a measuring node lays its result out in: Compose's [measureScope], with a layout call
 * that takes the placement block as a plain function of the placement scope.
 */
class MeasureContext(val measureScope: MeasureScope) {
    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: Function1<*, *>): MeasureResult =
        measureScope.layout(width, height, alignmentLines) { (placement as (Placeable.PlacementScope) -> Any?).invoke(this) }
}

/** The result of measuring a node (Compose's measure result). */
typealias MeasureOutcome = MeasureResult

/** A child to measure, with its constraints in Compose's packed form. */
fun interface MeasureTarget {
    /** Measures the child under the packed [constraints]. */
    fun measure(constraints: Long): Placeable

    companion object {
        /** [measurable] as a target: the packed constraints are unpacked for it. */
        @JvmStatic
        fun of(measurable: Measurable): MeasureTarget = MeasureTarget { measurable.measure(Constraints(it)) }
    }
}

/** A node that measures its single child under packed constraints and lays out the result. */
interface MeasuringNode {
    fun measure(scope: MeasureContext, measurable: MeasureTarget, constraints: Long): MeasureOutcome
}
