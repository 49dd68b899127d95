/*
 * Shifts the tracker three places before its current index; for example, index 10 shifts to 7.
 */
package app.calendar.jobs

import app.paging.ScrollTracker
import kotlinx.coroutines.CoroutineScope

private suspend fun shiftBackward(tracker: ScrollTracker, scope: CoroutineScope) {
	tracker.shift(tracker.state.position.index() - 3)
}
