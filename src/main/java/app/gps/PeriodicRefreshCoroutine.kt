package app.gps

import app.audio.AudioEntry
import app.audio.EventType
import kotlinx.coroutines.delay
import app.cache.scope.NcsScope

// After a 10 s pause, fires the throttled event while the monitor is pending and running.
private suspend fun NcsScope.periodicRefresh(owner: TelematicsMonitor) {
    delay(10000L)
	val now = System.currentTimeMillis()
	if (owner.pending.get() && owner.running.get()) {
		val lastFired = owner.lastFiredMillis
		// Strict greater-than, so an event exactly THROTTLE_MILLIS after the last one is still
		// skipped; the timestamp is refreshed only when something is enqueued.
		if (now - lastFired.get() > TelematicsMonitor.THROTTLE_MILLIS) {
			owner.telemetry.enqueueEntry(AudioEntry(EventType.PERIODIC_REFRESH, EventType.DEFAULT_MIDDLE_PHRASE, EventType.DEFAULT_PHRASE, null, 14), true, false)
			lastFired.set(now)
		}
	}
}

/**
 * The suspend block that [TelematicsMonitor.showNotification] launches: one throttled refresh for
 * [owner]. The completion argument of the Java call is not used; the launch supplies its own.
 */
class PeriodicRefreshCoroutine(private val owner: TelematicsMonitor, completion: kotlin.coroutines.Continuation<*>?) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) = scope.periodicRefresh(owner)
}
