package gesture

import pointer.Pane
import pointer.ScrollHost

/** Drag helpers over a Pane's pointer events (like Compose's awaitTouchSlopOrCancellation / drag). */
object GestureSupport {
    /** Mouse pointers use a wider touch slop by this factor. */
    @JvmField
    var slopMultiplier: Float = 1.5f

    private fun ScrollHost.withId(changes: List<ScrollHost>, id: Long): ScrollHost? = changes.firstOrNull { it.id == id }

    /**
     * Waits for the next change of the pointer: returns it if it moved while still pressed and
     * unconsumed; null if the pointer went up or the change was consumed by someone else.
     */
    @JvmStatic
    suspend fun awaitPointerChange(scope: Pane, id: Long): ScrollHost? {
        while (true) {
            val event = scope.awaitEvent()
            val change = event.changes.firstOrNull { it.id == id } ?: return null
            if (!change.pressed || change.isConsumed) return null
            if (change.position != change.previousPosition) return change
        }
    }

    /**
     * Follows the pointer until it goes up, calling onDrag for each move. True when the drag
     * ended with the pointer lifted, false when it was cancelled (change consumed elsewhere or
     * the pointer disappeared).
     */
    @JvmStatic
    suspend fun drag(scope: Pane, id: Long, onDrag: (ScrollHost) -> Unit): Boolean {
        while (true) {
            val event = scope.awaitEvent()
            val change = event.changes.firstOrNull { it.id == id } ?: return false
            if (change.isConsumed) return false
            if (!change.pressed) return true
            if (change.position != change.previousPosition) {
                onDrag(change)
                change.consume()
            }
        }
    }
}
