package app.scheduling

import app.dispatch3.DataExchange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits for delayMillis when it is positive, then finishes the session on the source's exchanger.
class DelayedInvocation(val delayMillis: Long, val source: GpsPositionListener, val enabled: Boolean) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Zero or negative delays skip waiting, so the session finishes at once.
        if (delayMillis > 0L) {
            delay(delayMillis)
        }

        val exchanger: DataExchange = this.source.exchanger
        exchanger.finishSession(this.enabled)
    }
}
