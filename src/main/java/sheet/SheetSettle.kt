package sheet

import androidx.compose.foundation.MutatePriority

/**
 * The offset the sheet would have after moving by [delta] pixels, kept within its anchors (the
 * current offset counts as 0 while it has none).
 */
fun SheetState.newOffsetForDelta(delta: Float): Float {
    val current = if (offset.isNaN()) 0f else offset
    val min = anchors.minPosition()
    val max = anchors.maxPosition()
    val moved = current + delta
    return if (min.isNaN() || max.isNaN()) moved else moved.coerceIn(min, max)
}

/**
 * Settles the sheet after a release at [velocity] px/s (negative = upwards): faster than the
 * sheet's velocity threshold it moves on to the next anchor in the direction of the fling,
 * otherwise to the nearest anchor; then animates there. Returns the velocity consumed (all of it).
 */
suspend fun SheetState.settle(velocity: Float): Float {
    val anchors = anchors
    if (anchors.size == 0) return 0f
    val current = if (offset.isNaN()) 0f else offset
    val threshold = (velocityThreshold.invoke() as? Number)?.toFloat() ?: 0f
    val target = if (kotlin.math.abs(velocity) >= threshold && velocity != 0f) {
        val stepped = anchors.closestAnchor(current + if (velocity < 0f) -1f else 1f, velocity < 0f)
        stepped ?: anchors.closestAnchor(current)
    } else {
        anchors.closestAnchor(current)
    } ?: return 0f
    anchoredDrag(target, MutatePriority.Default) { dragScope, dragAnchors, dragTarget ->
        animateToTarget(velocity, dragScope, dragAnchors, dragTarget)
    }
    return velocity
}
