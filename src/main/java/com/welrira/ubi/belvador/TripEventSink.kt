package com.welrira.ubi.belvador

import com.welrira.ubi.belvador.protocol.FeedbackDTO

/**
 * Where a driver's feedback on a trip event (a bubble on the trip map) is sent.
 */
interface TripEventSink {
    /** Sends the feedback; exactly one of the callbacks runs when the server has answered. */
    fun sendFeedback(feedback: FeedbackDTO, onSent: () -> Unit, onFailed: () -> Unit)
}
