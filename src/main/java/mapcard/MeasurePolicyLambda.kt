@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package mapcard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer

/**
 * The measure policy of the map card's ConstraintLayout (the one ConstraintLayout builds for a
 * given [constraintSet]): the [measurer] solves the set against the children and places them.
 * Reading [contentTracker] ties the measure pass to the content's last composition, so the card
 * is measured again whenever its content recomposes. [variant] tells the interactive card (1)
 * from the preview (0); both measure alike.
 */
class MeasurePolicyLambda(
    @JvmField val contentTracker: MutableState<Unit>,
    @JvmField val measurer: Measurer,
    @JvmField val constraintSet: ConstraintSet,
    @JvmField val variant: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, OPTIMIZATION_LEVEL)
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }

    companion object {
        /** ConstraintLayout's default optimisation level (Optimizer.OPTIMIZATION_STANDARD). */
        const val OPTIMIZATION_LEVEL = 257
    }
}
