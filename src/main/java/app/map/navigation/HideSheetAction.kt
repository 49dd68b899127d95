/*
 * Animates the view model's sheet to its Hidden anchor under `PreventUserInput` priority, starting
 * from the current offset (0 when NaN) with the last velocity and `settleSpec`. Each frame goes
 * through a `DispatchingFunction2` that holds the drag scope and the previous offset ref. Only the
 * completion is logged, after `anchoredDrag` returns.
 */
package app.map.navigation

import androidx.compose.foundation.MutatePriority as l0_2
import app.compose.DispatchingFunction2
import app.debug.DebugLog
import app.log.ReleaseLogHolder
import kotlin.jvm.internal.Ref
import sheet.settleSpec
import sheet.anchoredDrag

class HideSheetAction(
    private val sheet: MainNavigationViewModel,
) : suspend () -> Unit {
    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(sheet: MainNavigationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(sheet)

    override suspend operator fun invoke() {
        val sheetState = sheet.sheetState
        sheetState.anchoredDrag(SheetValue.Hidden, l0_2.PreventUserInput) { dragScope, anchors, target ->
            val targetPos = anchors.getPosition(target)
            // If the Hidden anchor has no position yet (NaN), nothing animates and the drag ends
            // at once.
            if (!targetPos.isNaN()) {
                val previous = Ref.FloatRef()
                val currentOffset = sheetState.offset
                val start = if (currentOffset.isNaN()) 0.0f else sheetState.offset
                previous.element = start
                val currentVelocity = sheetState.lastVelocity
                val animSpec = sheetState.settleSpec
                val dispatch = DispatchingFunction2(12, dragScope, previous)
                androidx.compose.animation.core.animate(start, targetPos, currentVelocity, animSpec) { value, velocity -> dispatch.invoke(value, velocity) }
            }
        }
        val log = ReleaseLogHolder.getReleaseLog()
        DebugLog.log("MNVM oHS 3")
    }
}
