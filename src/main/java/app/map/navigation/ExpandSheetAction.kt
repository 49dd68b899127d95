/*
 * Animates the view model's sheet to its Expanded anchor under `PreventUserInput` priority, so
 * user drags cannot interrupt it. The animation starts from the current offset, or 0 when that is
 * NaN, and carries over the sheet's last velocity and its `settleSpec`. Each animated value and
 * velocity is handed to a `DispatchingFunction2` built from the drag scope and a float ref seeded
 * with the start value. Debug lines mark the start and the completion.
 */
package app.map.navigation

import androidx.compose.foundation.MutatePriority as l0_2
import app.compose.DispatchingFunction2
import app.debug.DebugLog
import app.log.ReleaseLogHolder
import kotlin.jvm.internal.Ref
import sheet.settleSpec
import sheet.anchoredDrag

class ExpandSheetAction(
    private val sheet: MainNavigationViewModel,
) : suspend () -> Unit {
    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(sheet: MainNavigationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(sheet)

    override suspend operator fun invoke() {
        val log = ReleaseLogHolder.getReleaseLog()
        DebugLog.log("MNVM oES 2")
        val sheetState = sheet.sheetState
        sheetState.anchoredDrag(SheetValue.Expanded, l0_2.PreventUserInput) { dragScope, anchors, target ->
            val targetPos = anchors.getPosition(target)
            // A NaN anchor means Expanded has no position yet, so no animation runs and the call
            // just logs completion.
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
        val log2 = ReleaseLogHolder.getReleaseLog()
        DebugLog.log("MNVM oES 3")
    }
}
