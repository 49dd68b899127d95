/*
 * Collects the host's events with a ContinuationStep built from a new empty list, the scope, the
 * animator and the number 3.
 */
package app.calendar.jobs

import app.ui.ContinuationStep
import app.interaction.ScheduleHost
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

private suspend fun collectItems(host: ScheduleHost, target: LevelAnimator, scope: CoroutineScope) {
	val result = ArrayList<Any>()
	host.events.collect(ContinuationStep(result, scope, target, 3))
}
