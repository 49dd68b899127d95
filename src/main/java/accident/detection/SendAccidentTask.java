/*
 * Sends the accident as a resumable state machine: invoke starts a fresh copy made by create, and
 * invokeSuspend calls sendAccident, then is re-entered with its result if that call suspended.
 */
package accident.detection;

import com.welrira.telematics_data_collector.protocol.AccidentDTO;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sends one accident (without its accelerations) through the exchanger of
 * an AccidentExchange; launched in the exchange's scope by AccidentService.
 */
public final class SendAccidentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccidentExchange exchange;
    public final AccidentDTO accident;
    /**
     * Resume point: 0 before the send, 1 once it has been started; any other value is rejected.
     */
    public int label;

    public SendAccidentTask(AccidentExchange exchange, AccidentDTO accident, Continuation completion) {
        super(2, completion);
        this.exchange = exchange;
        this.accident = accident;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendAccidentTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendAccidentTask(this.exchange, this.accident, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1, not in a
                // second send.
                this.label = 1;
                Object sent = this.exchange.exchanger.sendAccident(this.accident, this);
                // Passing the marker up makes the caller wait until the send resumes this
                // continuation.
                if (sent == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the send resumed with, so it ends the coroutine instead of
                // counting as done.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
