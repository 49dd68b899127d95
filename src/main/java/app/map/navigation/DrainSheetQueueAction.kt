/*
 * Drains the view model's `pendingActions` queue, awaiting each queued suspend action before
 * polling the next one, and returns once the queue is empty.
 */
package app.map.navigation

import app.debug.DebugLog
import app.log.ReleaseLogHolder
import kotlinx.coroutines.CoroutineScope as w_2

class DrainSheetQueueAction(
    private val sheet: MainNavigationViewModel,
) : suspend (w_2) -> Unit {
    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(sheet: MainNavigationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(sheet)

    override suspend operator fun invoke(scope: w_2) {
        while (true) {
            if (sheet.pendingActions.isEmpty()) return
            val log = ReleaseLogHolder.getReleaseLog()
            DebugLog.log("MNVM uCS 2")
            val item = sheet.pendingActions.poll()
            // `poll` can still return null if the queue empties between the check and the poll;
            // that also ends the loop.
            if (item == null) return
            // Every queued item must be a no-argument suspend function, otherwise the cast throws.
            @Suppress("UNCHECKED_CAST") (item as suspend () -> Unit)()
        }
    }
}
