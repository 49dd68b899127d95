/*
 * Handles the result of the event-log upload call. EventLogSender registers one instance for the
 * response and one for the failure. A response with a 2xx status clears the pending events in the
 * shared queue. A non-2xx response or a failed request resets them instead. Both paths run their
 * queue job in a coroutine on the queue's scope and return Unit right away.
 */
package app.analytics3;

import retrofit2.Response;

import kotlin.Unit;

import app.events.ClearPendingJob;
import app.events.EventQueue;
import app.events.ResetPendingJob;

import kotlin.jvm.functions.Function1;


import app.cache.scope.NcsScope;

public final class SendCallback implements Function1 {
    public final int kind;
    public final EventLogSender owner;

    public SendCallback(EventLogSender eventLogSender, int i) {
        this.kind = i;
        this.owner = eventLogSender;
    }

    // kind 0 handles a received response, any other kind a failed request.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The status code is logged at debug level before the outcome is chosen.
                Response response = (Response) obj;
                okhttp3.Response rawResponse = response.raw();
                Integer num = rawResponse.code();
                EventLogSender.logger.debug("logs event response code: {}", num);
                // OkHttp counts codes 200 to 299 as successful, so a 204 clears the pending
                // events, while a 500 falls to the reset branch.
                if (rawResponse.isSuccessful()) {
                    EventQueue eventQueue = ((EventBus) this.owner.provider).scope;
                    NcsScope.launchInScope(eventQueue, null, new ClearPendingJob(eventQueue, null), 3);
                } else {
                    EventQueue eventQueue2 = ((EventBus) this.owner.provider).scope;
                    NcsScope.launchInScope(eventQueue2, null, new ResetPendingJob(eventQueue2, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // A failed request means no response at all, for example a network error, and the
                // throwable is logged with its stack trace.
                EventLogSender.logger.error("logs event response fail", (Throwable) obj);
                EventQueue eventQueue3 = ((EventBus) this.owner.provider).scope;
                NcsScope.launchInScope(eventQueue3, null, new ResetPendingJob(eventQueue3, null), 3);
                return Unit.INSTANCE;
        }
    }
}
