package app.map.navigation

import androidx.compose.foundation.MutatePriority as l0_2
import app.compose.DispatchingFunction2
import app.debug.DebugLog
import app.log.ReleaseLogHolder
import kotlin.jvm.internal.Ref

class ExpandSheetAction(
    private val sheet: MainNavigationViewModel,
) : suspend () -> Unit {
    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(sheet: MainNavigationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(sheet)

    override suspend operator fun invoke() {
        val log = ReleaseLogHolder.getReleaseLog()
        DebugLog.log("MNVM oES 2")
        val sheetState = sheet.sheetState
        // PreventUserInput keeps user drags from interrupting the expand animation.
        sheetState.a(SheetValue.Expanded, l0_2.PreventUserInput) { dragScope, anchors, target ->
            val targetPos = anchors.d(target)
            // A NaN anchor means the target has no position, so no animation runs.
            if (!targetPos.isNaN()) {
                // Holds the last emitted offset so each animation frame can be passed on from the
                // previous value.
                val previous = Ref.FloatRef()
                val currentOffset = sheetState.i.l()
                val start = if (currentOffset.isNaN()) 0.0f else sheetState.i.l()
                previous.element = start
                val currentVelocity = sheetState.j.l()
                val animSpec = sheetState.c
                val dispatch = DispatchingFunction2(12, dragScope, previous)
                // Animates from the current offset toward the anchor and continues the current
                // velocity, so the motion has no jump.
                X.e_2.c(start, targetPos, currentVelocity, animSpec, dispatch)
            }
        }
        val log2 = ReleaseLogHolder.getReleaseLog()
        DebugLog.log("MNVM oES 3")
    }
}
