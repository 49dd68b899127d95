package sheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import callbacks.FloatCallback

/**
 * Runs [block] as the one drag or animation of the sheet (like Compose's
 * AnchoredDraggableState.anchoredDrag): a drag of lower or equal priority that is running is
 * cancelled first. While it runs the sheet heads for [targetValue]; the block moves the sheet
 * through the drag scope it is given. Afterwards the sheet settles at the anchor nearest to its
 * offset (or at [targetValue] when there are no anchors).
 */
suspend fun SheetState.anchoredDrag(
    targetValue: Any,
    priority: MutatePriority,
    block: suspend (dragScope: FloatCallback, anchors: AnchorsState, target: Any) -> Unit,
) {
    dragMutex.mutate(priority) {
        dragging = true
        valueState.value = targetValue
        try {
            block(FloatCallback { offset, velocity -> dragTo(offset, velocity) }, anchors, targetValue)
        } finally {
            dragging = false
            val settled = anchors.closestAnchor(offset) ?: targetValue
            valueState.value = null
            currentValueState.value = settled
        }
    }
}

/**
 * Animates the sheet from its offset to the anchor of [target], starting at [velocity] (the
 * settle step of an anchored drag). A target without an anchor is left alone.
 */
suspend fun SheetState.animateToTarget(velocity: Float, dragScope: FloatCallback, anchors: AnchorsState, target: Any) {
    val targetPosition = anchors.getPosition(target)
    if (targetPosition.isNaN()) return
    val start = if (offset.isNaN()) 0f else offset
    @Suppress("UNCHECKED_CAST")
    val spec = (snapAnimationSpec as? AnimationSpec<Float>) ?: spring()
    animate(start, targetPosition, velocity, spec) { value, v -> dragScope.accept(value, v) }
}

/** [AnimationSpec] of the sheet's settle animation, or a default spring. */
@Suppress("UNCHECKED_CAST")
val SheetState.settleSpec: AnimationSpec<Float>
    get() = (snapAnimationSpec as? AnimationSpec<Float>) ?: spring()
