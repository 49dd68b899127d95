/*
 * Wraps the sync request in a PoiList with 0 and sends it through the session's channel.
 */
package app.calendar.jobs

import app.map.model.PoiList
import app.sync2.SyncRequest
import app.sync2.SyncSession

internal class SendRequestJob(
    private val session: SyncSession,
    private val request: SyncRequest,
) {
    suspend operator fun invoke() {
        session.channel.send(PoiList(request, 0))
    }
}
