package bubbles

import com.welrira.telematics_data_collector.protocol.LocationDTO
import com.welrira.ubi.belvador.TripEventSink
import com.welrira.ubi.belvador.protocol.FeedbackDTO
import com.welrira.ubi.belvador.protocol.FeedbackDataDTO
import com.welrira.ubi.belvador.protocol.FeedbackType

/**
 * The feedback a driver can send from a trip map bubble ("this was not a harsh braking", "wrong
 * speed limit"): the bubble fills the draft, and send() hands it to the sink. The bubble is hidden
 * once the feedback is sent; on failure it stays and is laid out again (its content changed).
 */
class FeedbackHandler(
    val sink: TripEventSink,
    val hideBubble: () -> Unit,
    val repositionBubble: () -> Unit,
    val tripId: Long,
) {
    val draft = FeedbackDraft(tripId)

    /** Whether the draft is complete enough to send. */
    fun canSend(): Boolean = draft.type != null && draft.location != null && draft.data != null

    fun send() {
        val type = draft.type ?: return
        val location = draft.location ?: return
        val data = draft.data ?: return
        sink.sendFeedback(FeedbackDTO(type, location, data), { hideBubble() }, { repositionBubble() })
    }
}

/** Feedback being put together for one trip event. */
class FeedbackDraft(val tripId: Long) {
    var location: LocationDTO? = null
    var type: FeedbackType? = null
    var data: FeedbackDataDTO? = null
}
