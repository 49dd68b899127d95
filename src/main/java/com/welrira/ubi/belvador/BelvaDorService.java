/*
 * Declares callback-based operations: the void methods hand their outcome to the callback
 * arguments they receive, and two of them take a BelvaDorCallback, whose behaviour depends on the
 * type code it was built with. Implementations decide on which thread those callbacks run.
 */
package com.welrira.ubi.belvador;

import kotlin.coroutines.Continuation;
import com.welrira.ubi.belvador.protocol.FeedbackDTO;
import com.welrira.ubi.belvador.protocol.OnlineAccelerationEventRequest;
import com.welrira.ubi.belvador.protocol.OnlineAccelerationEventResponse;
import belvador.ui.DashboardDataCallback;
import belvador.ui.FailureAction;
import app.feedback.ui.FeedbackCallback;
import registration.RegistrationLambda;
import app.poi.onroute.CallbackDispatcher;
import callbacks.ResponseCallback;

public interface BelvaDorService {
    void bindTripView(DashboardDataCallback dashboardDataCallback, FailureAction failureAction);
    /**
     * Returns Object and takes a Continuation, so the result may come back later through the
     * continuation rather than as the return value.
     */
    Object sendAcceleration(OnlineAccelerationEventRequest request, Continuation<? super OnlineAccelerationEventResponse> continuation);
    void sendFeedback(FeedbackDTO feedback, FeedbackCallback recipient, FeedbackCallback failureCallback);
    /**
     * The position is a plain long passed as is; this interface fixes no unit for it.
     */
    void onPositionUpdate(long position, BelvaDorCallback tripStarted, RegistrationLambda callback);
    void onTripStarted(BelvaDorCallback tripStarted, RegistrationLambda callback);
    void onStatusUpdate(CallbackDispatcher responseStatus, ResponseCallback callback);
}
