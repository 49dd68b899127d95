/*
 * Selects a map tab and then animates the sheet to `fromValue`, or to Expanded when that is null,
 * through `animateToTarget` with the last velocity. The log message is built before the tab
 * changes, so it records the old tab.
 */
package app.map.navigation

import androidx.compose.foundation.MutatePriority as l0_2
import app.debug.DebugLog
import app.log.ReleaseLogHolder
import sheet.animateToTarget
import sheet.anchoredDrag

class SwitchSheetTabAction(
    private val targetValue: MapTab,
    private val fromValue: SheetValue?,
    private val sheet: MainNavigationViewModel,
) : suspend () -> Unit {
    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(targetValue: MapTab, fromValue: SheetValue?, sheet: MainNavigationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(targetValue, fromValue, sheet)

    override suspend operator fun invoke() {
        val log = ReleaseLogHolder.getReleaseLog()
        val msg = "MNVM sTT 2 ${targetValue.name}, ${fromValue?.name}, currentTab: ${sheet.getSelectedTab().name}"
        DebugLog.log(msg)
        sheet.selectedTab.value = targetValue
        // Sends the apply notifications right away, so snapshot observers see the new tab before
        // the sheet animation starts.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        val sheetState = sheet.sheetState
        val target = fromValue ?: SheetValue.Expanded
        sheetState.anchoredDrag(target, l0_2.Default) { dragScope, anchors, target2 ->
            val _velocity = sheetState.lastVelocity
            sheetState.animateToTarget(_velocity, dragScope, anchors, target2)
        }
    }
}
