package app.map.navigation

import androidx.compose.foundation.MutatePriority as l0_2
import app.compose.DispatchingFunction2
import app.debug.DebugLog
import app.log.ReleaseLogHolder
import kotlin.jvm.internal.Ref

class HideSheetAction(
    private val sheet: MainNavigationViewModel,
) : suspend () -> Unit {
    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(sheet: MainNavigationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(sheet)

    override suspend operator fun invoke() {
        val sheetState = sheet.sheetState
        // Like expand, the hide runs with user input blocked until the animation ends.
        sheetState.a(SheetValue.Hidden, l0_2.PreventUserInput) { dragScope, anchors, target ->
            val targetPos = anchors.d(target)
            // A target with no anchor is skipped with no animation.
            if (!targetPos.isNaN()) {
                val previous = Ref.FloatRef()
                val currentOffset = sheetState.i.l()
                // A NaN offset, meaning the position is not yet placed, starts the animation from
                // 0.
                val start = if (currentOffset.isNaN()) 0.0f else sheetState.i.l()
                previous.element = start
                val currentVelocity = sheetState.j.l()
                val animSpec = sheetState.c
                val dispatch = DispatchingFunction2(12, dragScope, previous)
                X.e_2.c(start, targetPos, currentVelocity, animSpec, dispatch)
            }
        }
        val log = ReleaseLogHolder.getReleaseLog()
        DebugLog.log("MNVM oHS 3")
    }
}
