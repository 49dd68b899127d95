/*
 * Measures its one child with the incoming constraints and lays out at the child's size, while
 * keeping those constraints so computeSize can report them as a size. computeSize suspends until
 * measure has supplied constraints that are not zero, and setConstraints resumes it. It then turns
 * each bounded maximum into pixels.
 */
package app.flow2

import app.compose2.PlacePlaceableLayout
import app.size.Extent
import app.size.LayoutSize
import app.size.PixelExtent
import app.size.SizeProvider
import app.size.UndefinedExtent
import app.ui.layout.MeasureContext
import app.ui.layout.MeasureOutcome
import app.ui.layout.MeasureTarget
import app.ui.layout.MeasuringNode
import app.util4.HazeCalculator
import app.size.Dimensions as AnimatedVisibilityHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ConstraintsMeasurePolicy : SizeProvider, MeasuringNode {
    @JvmField var constraints: Long = 0

    var continuation: Continuation<Unit>? = null

    override fun measure(scope: MeasureContext, measurable: MeasureTarget, constraints: Long): MeasureOutcome {
        setConstraints(constraints)
        val t = measurable.measure(constraints)
        val v = t.width
        val w = t.height
        return scope.layout(v, w, emptyMap(), PlacePlaceableLayout(t, 1))
    }

    override suspend fun computeSize(): LayoutSize {
        // Suspend until measure() delivers constraints that are not zero.
        if (HazeCalculator.isZero(constraints)) {
            // The waiter already parked is kept so it can be resumed in turn once this one wakes,
            // because setConstraints resumes only the latest continuation.
            val previous = continuation
            suspendCoroutine<Unit> { continuation = it }
            previous?.resume(Unit)
        }

        val current = constraints
        val widthPx = HazeCalculator.maxWidth(current)
        var height: Extent = UndefinedExtent
        // An unbounded maximum (Int.MAX_VALUE) stays undefined, and a maximum width of 1080
        // becomes PixelExtent(1080). The else branch reuses height, which is still UndefinedExtent
        // here.
        val width: Extent = if (widthPx != Int.MAX_VALUE) {
            AnimatedVisibilityHelper.checkDimension(widthPx)
            PixelExtent(widthPx)
        } else {
            height
        }
        val heightPx = HazeCalculator.maxHeight(current)
        if (heightPx != Int.MAX_VALUE) {
            AnimatedVisibilityHelper.checkDimension(heightPx)
            height = PixelExtent(heightPx)
        }
        return LayoutSize(width, height)
    }

    /**
     * Constraints that are zero are stored but wake no one, so computeSize keeps waiting until
     * measure passes constraints that are not zero.
     */
    fun setConstraints(constraints: Long) {
        this.constraints = constraints
        if (!HazeCalculator.isZero(constraints)) {
            continuation?.resume(Unit)
            continuation = null
        }
    }

}
