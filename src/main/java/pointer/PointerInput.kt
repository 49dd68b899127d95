package pointer

import androidx.compose.ui.geometry.Offset
import viewconfig.ViewSettings

/*
 * The pointer-input model the text-selection gestures of RankingScreens work on (modelled on
 * Compose's PointerInputChange / PointerEvent / AwaitPointerEventScope).
 */

/** One pointer's change within an event. type: 1 touch, 2 mouse, 3 stylus, 4 eraser. */
class ScrollHost(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    val position: Offset,
    val previousPosition: Offset,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int
) {
    var isConsumed: Boolean = false
        private set

    /** Marks the change as handled so other gesture handlers ignore it. */
    fun consume() {
        isConsumed = true
    }
}

/** All pointer changes of one input event. */
class MarkerData(@JvmField val changes: List<ScrollHost>)

/** The node a gesture runs on; holds the event being dispatched. */
interface PaneNode {
    val currentEvent: MarkerData
}

/** Scope of a running gesture: awaits the next pointer events of its node. */
interface Pane {
    val node: PaneNode
    fun viewSettings(): ViewSettings
    suspend fun awaitEvent(): MarkerData
}

object PointerChecks {
    /** A change still worth consuming after a drag: not yet consumed and it moved or went up/down. */
    @JvmStatic
    fun shouldConsume(change: ScrollHost): Boolean =
        !change.isConsumed && (change.position != change.previousPosition || change.pressed != change.previousPressed)
}
