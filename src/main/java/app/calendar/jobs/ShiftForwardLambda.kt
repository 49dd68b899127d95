/*
 * Shifts the tracker three places past its current index; for example, index 10 shifts to 13.
 */
package app.calendar.jobs

import app.paging.ScrollTracker
import kotlinx.coroutines.CoroutineScope

private suspend fun shiftForward(tracker: ScrollTracker, scope: CoroutineScope) {
	tracker.shift(tracker.state.position.index() + 3)
}
