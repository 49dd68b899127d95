/*
 * Moves the view model's sheet to its Peeked anchor under Default priority, so, unlike expand and
 * hide, a higher-priority drag such as user input can take over. The motion is delegated to
 * `animateToTarget`, which is given the sheet's last velocity. Debug lines bracket the drag.
 */
package app.map.navigation

import androidx.compose.foundation.MutatePriority as l0_2
import app.debug.DebugLog
import app.log.ReleaseLogHolder
import sheet.animateToTarget
import sheet.anchoredDrag

class PeekSheetAction(
    private val sheet: MainNavigationViewModel,
) : suspend () -> Unit {
    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(sheet: MainNavigationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(sheet)

    override suspend operator fun invoke() {
        val log = ReleaseLogHolder.getReleaseLog()
        DebugLog.log("MNVM oPS 2")
        val sheetState = sheet.sheetState
        sheetState.anchoredDrag(SheetValue.Peeked, l0_2.Default) { dragScope, anchors, target ->
            val _velocity = sheetState.lastVelocity
            sheetState.animateToTarget(_velocity, dragScope, anchors, target)
        }
        val log2 = ReleaseLogHolder.getReleaseLog()
        DebugLog.log("MNVM oPS 3")
    }
}
