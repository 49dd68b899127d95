/*
 * For each gesture, waits for an unconsumed stylus or eraser press and follows that pointer until
 * it lifts, reaches the long-press timeout, or moves farther than the handwriting slop. Only a
 * move beyond the slop before the timeout, with source.isReady() true, claims the pointer. That
 * change and every later change of the pointer are then consumed on the Initial pass until it
 * lifts, so handlers that check isConsumed ignore the rest of the stroke.
 */
package app.traffic.flow

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.PointerInputScope as MapEvent
import androidx.compose.ui.input.pointer.PointerEventPass as Scheduling
import androidx.compose.ui.util.fastFirstOrNull

suspend fun MapEvent.loadTrafficSegments(source: CacheConfig) {
    awaitEachGesture { val fragmentedRoute = this
        val sourcePos = awaitFirstDown(requireUnconsumed = true, pass = Scheduling.Initial)
        // Touch and mouse presses return without consuming anything, which leaves them to other
        // handlers.
        if (sourcePos.type != PointerType.Stylus && sourcePos.type != PointerType.Eraser) return@awaitEachGesture

        val position = sourcePos.position
        val w = fragmentedRoute.size.width
        val h = fragmentedRoute.size.height
        // The upper bounds are exclusive, so with a width of 200 a press at x = 200 counts as
        // outside.
        val inBounds = position.x >= 0.0f && position.x < w &&
                position.y >= 0.0f && position.y < h

        // A press inside the region, or any press when preferMain is set, is read on the Initial
        // pass, ahead of children; a press outside is read on Main.
        val tier = if (source.preferMain || inBounds) Scheduling.Initial else Scheduling.Main
        // The match becomes null once the pointer lifts, its change is already consumed, or the
        // event holds no change for this pointer id.
        var match = awaitPointerEvent(tier).changes
            .fastFirstOrNull { !it.isConsumed && it.id == sourcePos.id && it.pressed }

        // Keep waiting while the item stays inside the time window and within the movement threshold
        while (match != null) {
            // For example, with a down at 1000 ms and a 400 ms timeout, an event at 1400 ms ends
            // the wait with no claim.
            if (match.uptimeMillis - sourcePos.uptimeMillis >= fragmentedRoute.viewConfiguration.longPressTimeoutMillis) {
                match = null
            } else if (!((match.position - sourcePos.position).getDistance() > fragmentedRoute.viewConfiguration.handwritingSlop)) {
                match = awaitPointerEvent(tier).changes
                    .fastFirstOrNull { !it.isConsumed && it.id == sourcePos.id && it.pressed }
                continue
            }
            break
        }

        if (match != null && source.isReady()) {
            match.consume()
            while (true) {
                val next = awaitPointerEvent(Scheduling.Initial).changes
                    .fastFirstOrNull { !it.isConsumed && it.id == sourcePos.id && it.pressed }
                    ?: break
                next.consume()
            }
        }
    }
}
