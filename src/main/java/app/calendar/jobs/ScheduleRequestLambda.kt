/*
 * Collects the host's events with a ScheduleItem wrapping the request state and the number 1.
 */
package app.calendar.jobs

import app.interaction.ScheduleHost
import app.requests.RequestState
import kotlinx.coroutines.CoroutineScope

private suspend fun scheduleRequest(host: ScheduleHost, request: RequestState, scope: CoroutineScope) {
	host.events.collect(ScheduleItem(request, 1))
}
